package app.util3

// ImageDialogs.download: the image download the profile's pager starts. It names GlideImageListener, still out of
// the build, so it stands apart from the package's Joins.kt.

import android.app.Activity
import android.content.Context
import com.bumptech.glide.B
import com.bumptech.glide.b
import com.bumptech.glide.t
import com.bumptech.glide.z
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.GlideImageListener

// ImageDialogs.download(context, viewModel, url): url loaded as a bitmap and saved to the gallery under its name
// (GlideImageListener's kind 0, then DownloadClickRunnable)
fun ImageDialogs.download(context: Context, viewModel: MainViewModel, url: String) {
    com.bumptech.glide.b_2.f(context).b().z(url).t(GlideImageListener(viewModel, context as Activity, url)).B()
}
