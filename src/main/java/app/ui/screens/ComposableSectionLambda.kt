package app.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import app.util3.PackageDetailComposables
import com.evroria.legacy.app.viewmodel.MainViewModel

// ComposableSectionLambda(scrollState, viewModel, onBackPress, i, kind): the restart block of the package details'
// hero section (handleDeepLinkResult, kind 0 after drawing, kind 1 with no package): it composes the section
// again with the same arguments and the caller's changed flags (updateChangedFlags(i or 1))
fun ComposableSectionLambda(
    scrollState: ScrollState,
    viewModel: MainViewModel,
    onBackPress: () -> Unit,
    i: Int,
    kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    PackageDetailComposables.handleDeepLinkResult(scrollState, viewModel, onBackPress, composer, com.bumptech.glide.e_2.n(i or 1))
}
