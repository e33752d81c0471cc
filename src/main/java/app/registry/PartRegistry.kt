package app.registry

/** The parts registered so far, in registration order. */
class PartRegistry {
    companion object {
        @JvmField
        val parts = mutableListOf<Any?>()

        @JvmStatic
        fun register(part: Any?) {
            parts.add(part)
        }
    }
}
