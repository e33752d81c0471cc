package mg

// mg.LifecycleObserverWrapper is app.lifecycle.LifecycleObserverWrapper
typealias LifecycleObserverWrapper<T0> = app.lifecycle.LifecycleObserverWrapper<T0>
