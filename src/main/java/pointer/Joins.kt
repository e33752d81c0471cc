package pointer

// pointer.PointerInputChange is androidx.compose.ui.input.pointer.PointerInputChange
typealias PointerInputChange = androidx.compose.ui.input.pointer.PointerInputChange
