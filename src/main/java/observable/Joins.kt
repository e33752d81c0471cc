package observable
// ObservableValue.a() is get

fun <T> ObservableValue<T>.a() = get()

// ObservableValue.b(value) is set
fun <T> ObservableValue<T>.b(newValue: T) = set(newValue)

fun <T> ObservableValue<T>.getValue(): T = value

// ObservableValue.setValue(v) sets its value
fun <T> ObservableValue<T>.setValue(newValue: T) {
    value = newValue
}

fun <T> ObservableValue<T>.current(): T = get()

// ObservableValue.latest() is ObservableValue.get()
fun <T> ObservableValue<T>.latest(): T = get()

// ObservableValue.update(value) is ObservableValue.set(value)
fun <T> ObservableValue<T>.update(value: T) = set(value)

// State.targetState is State.value (the state the screens read, an ObservableValue or MutableState)
val <T> androidx.compose.runtime.State<T>.targetState: T
    get() = value

// State.read() is State.value
fun <T> androidx.compose.runtime.State<T>.read(): T = value

// MutableState.write(value) is setting MutableState.value
fun <T> androidx.compose.runtime.MutableState<T>.write(value: T) {
    this.value = value
}

// ObservableValue<List<String>?>.targetState is its list, an absent list reading as empty (category and filter ids)
val ObservableValue<List<String>?>.targetState: List<String>
    get() = get() ?: emptyList()

// MutableState.set(value) is setting MutableState.value
fun <T> androidx.compose.runtime.MutableState<T>.set(value: T) {
    this.value = value
}
