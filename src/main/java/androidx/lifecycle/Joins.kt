package androidx.lifecycle

// androidx.lifecycle.x_2 is LifecycleOwner
typealias x_2 = LifecycleOwner
