package random

/** A [Random] whose every draw comes from a platform java.util.Random, [impl]. */
abstract class PlatformRandom : Random() {
    abstract val impl: java.util.Random

    override fun nextBits(bitCount: Int): Int = (impl.nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = impl.nextInt()

    override fun nextIntUntil(until: Int): Int = impl.nextInt(until)
}
