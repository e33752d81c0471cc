package observable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A Compose snapshot state that view models create with a constructor call and read with get/set as
 * well as value.
 */
class ObservableValue<T>(initial: T) : MutableState<T> by mutableStateOf(initial) {
    fun get(): T = value

    fun set(newValue: T) {
        value = newValue
    }

    // current() is get(), under the name the lowered observers read
    fun current(): T = value

    // d() is get(), under the obfuscated name the lowered observers read
    fun d(): T = value

    // update(v) is set(v), under the name the lowered observers call
    fun update(newValue: T) = set(newValue)
}
