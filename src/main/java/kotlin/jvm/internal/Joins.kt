package kotlin.jvm.internal
// kotlin.jvm.internal.h0_2 is Kotlin's Ref.ObjectRef (a captured var), holding any value

typealias h0_2 = Ref.ObjectRef<Any?>

// h0_2.k0 is Ref.ObjectRef.element
var <T> Ref.ObjectRef<T>.k0: T
    get() = element
    set(value) { element = value }

typealias c0_2 = Ref.IntRef

// kotlin.jvm.internal.f0_2 is Kotlin's Ref.BooleanRef (a captured var Boolean)
typealias f0_2 = Ref.BooleanRef

// kotlin.jvm.internal.e0_2 is kotlin.jvm.internal.Ref.FloatRef
typealias e0_2 = kotlin.jvm.internal.Ref.FloatRef

// kotlin.jvm.internal.u_2 is Kotlin's Lambda (the base of compiled lambdas, taking their arity)
typealias u_2<R> = Lambda<R>
