package core

// core.LazyValue is kotlin.Lazy
typealias LazyValue<T0> = kotlin.Lazy<T0>
