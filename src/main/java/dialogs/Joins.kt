package dialogs

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.window.PopupProperties

// dialogs.PopupDialog.show is Popup(alignment, offset, onDismissRequest, properties, content) (app.ui.popup shim)
object PopupDialog {
    fun show(alignment: Alignment?, offset: Long, onDismissRequest: Function0<*>, properties: PopupProperties, content: Any?,
             composer: Composer, changed: Int, defaults: Int) =
        app.ui.popup.Popups.AlignedPopup(alignment, offset, onDismissRequest, properties, content, composer, changed, defaults)
}

// dialogs.PopupOptions(...) is PopupProperties(focusable, dismissOnBackPress, dismissOnClickOutside, excludeFromSystemGesture, clippingEnabled); the secure policy at its default
fun PopupOptions(focusable: Boolean, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, excludeFromSystemGesture: Boolean,
                 clippingEnabled: Boolean, defaults: Int): PopupProperties =
    PopupProperties(focusable = focusable, dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnClickOutside,
        excludeFromSystemGesture = excludeFromSystemGesture, clippingEnabled = clippingEnabled)
