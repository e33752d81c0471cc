package q0

// q0.s0_2 is Compose's MutableState
typealias s0_2 = androidx.compose.runtime.MutableState<*>
