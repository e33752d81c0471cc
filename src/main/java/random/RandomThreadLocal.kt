package random

/** One java.util.Random per thread. */
internal class RandomThreadLocal : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
