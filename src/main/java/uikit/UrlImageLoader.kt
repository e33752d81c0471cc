package uikit

import android.content.Context
import com.bumptech.glide.Glide
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * Loads the image at [url] into Glide's caches, so the creation just unlocked shows its full image
 * at once where the result screen draws it; [viewModel] is the screen's model, which the load
 * itself doesn't change.
 */
fun Context.loadUrlImage(viewModel: MainViewModel, url: String) {
    Glide.with(this).load(url).preload()
}
