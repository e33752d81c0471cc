package k2

// k2.TouchInputScope is Compose's PointerInputScope (a pointer-input block's receiver)
typealias TouchInputScope = androidx.compose.ui.input.pointer.PointerInputScope
