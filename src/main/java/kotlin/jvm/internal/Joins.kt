package kotlin.jvm.internal

// kotlin.jvm.internal.c0_2 is Kotlin's Ref.IntRef (a captured var Int)
typealias c0_2 = Ref.IntRef

// kotlin.jvm.internal.f0_2 is Kotlin's Ref.BooleanRef (a captured var Boolean)
typealias f0_2 = Ref.BooleanRef

// kotlin.jvm.internal.h0_2 is Kotlin's Ref.ObjectRef (a captured var)
typealias h0_2<T> = Ref.ObjectRef<T>

// ObjectRef.k0 is its element
var <T> Ref.ObjectRef<T>.k0: T
    get() = element
    set(value) {
        element = value
    }
