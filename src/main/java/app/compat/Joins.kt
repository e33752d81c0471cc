package app.compat

// ContextLock.lock is ContextCompat's lock object around its colour lookup
object ContextLock {
    val lock: Any = Any()
}
