package observable

// ObservableValue.a() is ObservableValue.get()
fun <T> ObservableValue<T>.a(): T = get()

// ObservableValue.b(v) is ObservableValue.set(v)
fun <T> ObservableValue<T>.b(value: T) = set(value)
