package androidx.lifecycle

// androidx.lifecycle.i0_2 is LiveData's Observer, whose onChanged the app implements as b
interface i0_2<T> : Observer<T> {
    fun b(value: T)

    override fun onChanged(value: T) = b(value)
}

// androidx.lifecycle.x_2 is LifecycleOwner
typealias x_2 = LifecycleOwner
