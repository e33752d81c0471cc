package observable

// ObservableValue.getValue() is its value
fun <T> ObservableValue<T>.getValue(): T = value

// ObservableValue.setValue(v) sets its value
fun <T> ObservableValue<T>.setValue(newValue: T) {
    value = newValue
}
