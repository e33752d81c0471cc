package handlers

import androidx.compose.ui.window.PopupProperties

// handlers.DialogHost is dialogs.PopupDialog (Popup through the app.ui.popup shim)
typealias DialogHost = dialogs.PopupDialog

// handlers.DialogOptions(...) is dialogs.PopupOptions(...) (PopupProperties)
fun DialogOptions(focusable: Boolean, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, excludeFromSystemGesture: Boolean,
                  clippingEnabled: Boolean, defaults: Int): PopupProperties =
    dialogs.PopupOptions(focusable, dismissOnBackPress, dismissOnClickOutside, excludeFromSystemGesture, clippingEnabled, defaults)

// handlers.FilterClickHandler(filter, gender, enableButton, changed, filters, kind) is the gender chip click,
// com.evroria.ui.presentation.ItemSelectAction
fun FilterClickHandler(filter: app.template.model.GenderFilter, gender: kotlin.jvm.internal.Ref.IntRef,
                       enableButton: androidx.compose.runtime.MutableState<*>, changed: kotlin.jvm.internal.Ref.BooleanRef,
                       filters: List<*>, kind: Int) =
    com.evroria.ui.presentation.ItemSelectAction(filter, null, gender, enableButton, changed, filters, kind)

typealias FragmentViewAction = app.actions.DispatchingLambda
