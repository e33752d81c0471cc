package kotlin.jvm.internal

// kotlin.jvm.internal.c0_2 is Kotlin's Ref.IntRef (a captured var Int)
typealias c0_2 = Ref.IntRef

// kotlin.jvm.internal.f0_2 is Kotlin's Ref.ObjectRef (a captured var)
typealias f0_2 = Ref.ObjectRef<Any?>
