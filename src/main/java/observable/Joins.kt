package observable

// ObservableValue.a() is get
fun <T> ObservableValue<T>.a() = get()

// ObservableValue.b(value) is set
fun <T> ObservableValue<T>.b(newValue: T) = set(newValue)
