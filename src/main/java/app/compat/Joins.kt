package app.compat
// app.compat.ContextUtils is androidx.core's ContextCompat

typealias ContextUtils = androidx.core.content.ContextCompat

object ContextLock {
    val lock: Any = Any()
}
