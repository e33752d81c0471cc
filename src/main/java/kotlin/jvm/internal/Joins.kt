package kotlin.jvm.internal

// kotlin.jvm.internal.h0_2 is the stdlib's Ref.ObjectRef, here holding a String
typealias h0_2 = Ref.ObjectRef<String>

// Ref.ObjectRef.k0 is Ref.ObjectRef.element
var <T> Ref.ObjectRef<T>.k0: T
    get() = element
    set(value) {
        element = value
    }
