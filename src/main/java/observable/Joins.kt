package observable

// ObservableValue.current() is its value (get)
fun <T> ObservableValue<T>.current(): T = get()

// ObservableValue.update(v) sets its value (set)
fun <T> ObservableValue<T>.update(newValue: T) = set(newValue)
