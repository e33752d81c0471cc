package flowstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// StateHolder.get() is its value
fun <T> State<T>.get(): T = value

// StateHolder.set(v) sets its value
fun <T> MutableState<T>.set(newValue: T) {
    value = newValue
}

// flowstate.StateHolder is the runtime's MutableState (the view model's and items' states, read with get/set)
typealias StateHolder<T> = MutableState<T>
