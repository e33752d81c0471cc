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
