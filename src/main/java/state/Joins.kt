package state

import androidx.compose.runtime.State
import com.evroria.ui.presentation.BottomSheetType

// state.SheetTypeState is the State holding the pack sheet's current BottomSheetType
typealias SheetTypeState = State<BottomSheetType>

// State.current() is its value
fun <T> State<T>.current(): T = value

typealias EditorState = screenstate.EditorState

// state.MutableValueState is androidx.compose.runtime.MutableState
typealias MutableValueState<T0> = androidx.compose.runtime.MutableState<T0>

// state.ValueState is androidx.compose.runtime.State
typealias ValueState<T0> = androidx.compose.runtime.State<T0>
