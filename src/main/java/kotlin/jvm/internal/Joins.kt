package kotlin.jvm.internal

// kotlin.jvm.internal.h0_2 is Kotlin's Ref.ObjectRef (a captured var), holding any value
typealias h0_2 = Ref.ObjectRef<Any?>
