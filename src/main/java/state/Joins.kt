package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// state.States.mutable(value) is mutableStateOf(value)
object States {
    fun <T> mutable(value: T): MutableState<T> = mutableStateOf(value)
}
