package handlers

import androidx.compose.ui.window.PopupProperties

// handlers.DialogHost is dialogs.PopupDialog (Popup through the app.ui.popup shim)
typealias DialogHost = dialogs.PopupDialog

// handlers.DialogOptions(...) is dialogs.PopupOptions(...) (PopupProperties)
fun DialogOptions(focusable: Boolean, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, excludeFromSystemGesture: Boolean,
                  clippingEnabled: Boolean, defaults: Int): PopupProperties =
    dialogs.PopupOptions(focusable, dismissOnBackPress, dismissOnClickOutside, excludeFromSystemGesture, clippingEnabled, defaults)

typealias FragmentViewAction = app.actions.DispatchingLambda
