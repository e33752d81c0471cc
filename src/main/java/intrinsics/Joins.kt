package intrinsics

// intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED is Kotlin's COROUTINE_SUSPENDED marker
object CoroutineSingletons {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
