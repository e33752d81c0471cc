package random

import java.io.Serializable

/**
 * The base class for random number generators.
 *
 * Implementations provide [nextBits]; the other random functions are derived from it.
 */
abstract class Random {
    /**
     * Generates `bitCount` number of random bits in the least-significant bits of the `Int`.
     *
     * @return an `Int`, of which `bitCount` right-most bits are filled with the generated random bits.
     */
    abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns a random `Int` number.
     */
    open fun nextInt(): Int = nextBits(32)

    /**
     * Returns a non-negative random `Int` number less than the specified [until] bound.
     */
    open fun nextIntBelow(until: Int): Int = nextIntUntil(until)

    /**
     * Returns a random `Int` number `r` such that `r >= 0 && r < until`.
     *
     * @throws IllegalArgumentException if range is empty (`until <= 0`).
     */
    open fun nextIntUntil(until: Int): Int {
        if (until > 0) {
            val n = until

            if (n > 0 || n == Int.MIN_VALUE) {
                // n and -n keeps only the lowest set bit, so it equals n only for powers of two;
                // for 8, nextBits(3) gives 0..7.
                if ((n and -n) == n) { // n is a power of 2
                    return nextBits(n.countTrailingZeroBits())
                } else {
                    while (true) {
                        // ushr 1 gives a non-negative value in 0..Int.MAX_VALUE.
                        val bits = nextInt() ushr 1
                        val value = bits % n
                        // bits - value starts the n-wide block holding bits; adding n - 1
                        // overflows negative when that block is cut off at Int.MAX_VALUE, so those
                        // draws are retried to keep results uniform.
                        if (bits - value + (n - 1) >= 0) {
                            return value
                        }
                    }
                }
            } else {
                while (true) {
                    val rnd = nextInt()
                    if (rnd in 0..(until - 1)) {
                        return rnd
                    }
                }
            }
        }
        // Reached only when until <= 0.
        throw IllegalArgumentException("Random range is empty: [0, $until).")
    }

    /**
     * The default random number generator, delegating to the platform's default implementation.
     */
    companion object Default : Random(), Serializable {
        /**
         * Looked up once, when the companion is initialized.
         */
        private val defaultImpl: Random = platform.Platforms.current.defaultRandom()

        override fun nextBits(bitCount: Int): Int = defaultImpl.nextBits(bitCount)
        override fun nextInt(): Int = defaultImpl.nextInt()
        override fun nextIntBelow(until: Int): Int = defaultImpl.nextIntBelow(until)
        override fun nextIntUntil(until: Int): Int = defaultImpl.nextIntUntil(until)

        /**
         * Serializes as DefaultHolder so deserializing returns Default itself, not a second
         * instance.
         */
        private fun writeReplace(): Any = DefaultHolder

        // Serialized form of Default; resolves back to the single instance.
        private object DefaultHolder : Serializable {
            private const val serialVersionUID: Long = 0L

            private fun readResolve(): Any = Default
        }
    }
}
