package kotlin.jvm.internal
// kotlin.jvm.internal.h0_2 is Kotlin's Ref.ObjectRef (a captured var), holding any value

typealias h0_2 = Ref.ObjectRef<Any?>

// h0_2.k0 is Ref.ObjectRef.element
var <T> Ref.ObjectRef<T>.k0: T
    get() = element
    set(value) { element = value }
