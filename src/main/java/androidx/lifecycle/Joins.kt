package androidx.lifecycle

// LiveData.d() is LiveData.getValue()
fun <T> LiveData<T>.d(): T? = value

// androidx.lifecycle.x_2 is Lifecycle's LifecycleOwner
typealias x_2 = LifecycleOwner
