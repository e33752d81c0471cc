package k2

// k2.TouchInputScope is Compose's PointerInputScope (a pointer-input block's receiver)
typealias TouchInputScope = androidx.compose.ui.input.pointer.PointerInputScope

// k2.v_2 is Compose's PointerInputChange (the argument of the app's empty pointer handlers)
typealias v_2 = androidx.compose.ui.input.pointer.PointerInputChange
