/*
 * Builds the header content for the collapsing layout as a BoxScope composable lambda, which calls
 * OrderScreens.showWatchVideoPrompt with the view model, an EditFlowAction holding the order item,
 * callbacks, lifecycle owner and video URL, and a close callback.
 */
package app.videopreview

import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.x_2

import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.EditFlowAction

import app.items.OrderItem
import app.util3.OrderScreens

/**
 * remember(onClose) keeps one wrapper lambda across recompositions and makes a new one only when
 * onClose changes.
 */
internal fun CollapsingLayoutContent(
    viewModel: MainViewModel,
    onClose: () -> Unit,
    video: OrderItem?,
    onDownload: () -> Unit,
    lifecycleOwner: x_2,
    onResult: (ActivityResult) -> Unit,
    videoUrl: String?,
): @Composable BoxScope.() -> Unit = {
    OrderScreens.showWatchVideoPrompt(
        viewModel,
        EditFlowAction(
            video,
            viewModel,
            onDownload,
            lifecycleOwner,
            onResult,
            videoUrl
        ), remember(onClose) { { onClose() } }
    )
}
