package state

// state.EditorState is screenstate.EditorState
typealias EditorState = screenstate.EditorState

// state.MutableValueState is androidx.compose.runtime.MutableState
typealias MutableValueState<T0> = androidx.compose.runtime.MutableState<T0>

// state.ValueState is androidx.compose.runtime.State
typealias ValueState<T0> = androidx.compose.runtime.State<T0>
