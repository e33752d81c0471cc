/*
 * Holds the arguments of one Popups.AlignedPopup call and replays them into a given composer. The
 * changedFlags parameter is not used. The stored changed value, with its lowest bit set, goes
 * through e_2.n, and defaults is passed on unchanged.
 */
package app.ui.popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.window.PopupProperties
import app.ui.popup.Popups.AlignedPopup

class PopupComposableWrapper(
    val alignment: Alignment,
    val offset: Long,
    val onDismissRequest: () -> Unit,
    val properties: PopupProperties,
    val content: @Composable () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    // Runs the popup again with the captured arguments when its scope recomposes
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Example: a stored changed of 4 reaches e_2.n as 5.
        AlignedPopup(
            alignment,
            offset,
            onDismissRequest,
            properties,
            content,
            composer,
            com.bumptech.glide.e_2.n(changed or 1),
            defaults
        )
    }
}
