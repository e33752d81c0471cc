package lk

/**
 * The base of the random generators backed by a platform java.util.Random: every draw comes from
 * [e]'s generator.
 */
abstract class a : kotlin.random.Random() {
    abstract fun e(): java.util.Random

    /** A number in [0, until). */
    open fun d(until: Int): Int = e().nextInt(until)

    override fun nextBits(bitCount: Int): Int = (e().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = e().nextInt()

    override fun nextInt(until: Int): Int = d(until)
}
