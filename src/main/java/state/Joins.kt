package state

import androidx.compose.runtime.State
import com.evroria.ui.presentation.BottomSheetType
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// state.SheetTypeState is the State holding the pack sheet's current BottomSheetType
typealias SheetTypeState = State<BottomSheetType>

// State.current() is its value
fun <T> State<T>.current(): T = value

typealias EditorState = screenstate.EditorState

// state.MutableValueState is androidx.compose.runtime.MutableState
typealias MutableValueState<T0> = androidx.compose.runtime.MutableState<T0>

// state.ValueState is androidx.compose.runtime.State
typealias ValueState<T0> = androidx.compose.runtime.State<T0>

// state.States.mutable(value) is mutableStateOf(value)
object States {
    fun <T> mutable(value: T): MutableState<T> = mutableStateOf(value)
}

// state.ObservableState is a view model's observable state (an ObservableValue), read through value()
typealias ObservableState = State<*>

// State.value() is its value
fun <T> State<T>.value(): T = value

// state.UploadStep is the upload stage screenstate.UploadStage; its DURING_UPLOAD is UPLOADING
object UploadStep {
    val DURING_UPLOAD = screenstate.UploadStage.UPLOADING
}
