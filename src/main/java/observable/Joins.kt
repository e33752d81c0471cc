package observable

// ObservableValue.current() is ObservableValue.get()
fun <T> ObservableValue<T>.current(): T = get()

// ObservableValue.latest() is ObservableValue.get()
fun <T> ObservableValue<T>.latest(): T = get()

// ObservableValue.update(value) is ObservableValue.set(value)
fun <T> ObservableValue<T>.update(value: T) = set(value)
