package bk

// bk.a.COROUTINE_SUSPENDED is kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker
object a {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
