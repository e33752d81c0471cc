/*
 * Sorts arbitrary objects in one of two modes chosen by kind: mode 0 ranks each element by a class
 * read from it, and any other kind applies an array of key selectors in order, the first unequal
 * pair deciding. payload must hold the type the mode casts it to, or compare throws
 * ClassCastException.
 */
package camera.sort

import android.media.MediaCodec

import androidx.camera.core.impl.f_2

import capture.StreamSorter

import common.OutputTarget

import ordering.Comparisons

/**
 * Kind 0 orders camera outputs by rank; any other kind compares by each selector in turn.
 */
class SortComparator(
    val payload: Any?,
    val kind: Int,
) : Comparator<Any?> {
    override fun compare(
        a: Any?,
        b: Any?,
    ): Int {
        if (kind == 0) {
            val descriptor = payload as StreamSorter
            val profileA = (a as f_2).a
            val profileB = (b as f_2).a

            val supportRankA = descriptor.javaClass.rankOf(profileA.h)
            val supportRankB = descriptor.javaClass.rankOf(profileB.h)

            // Ranks lie in 0..2, so the subtraction cannot overflow: a MediaCodec entry (2)
            // against an OutputTarget entry (0) gives 2, sorting the OutputTarget entry first.
            return supportRankA - supportRankB
        }

        val selectors = payload as Array<*>
        for (selector in selectors) {
            val primaryValue = (selector as (Any?) -> Comparable<*>?)(a)
            val secondaryValue = selector(b)
            val result = Comparisons.compareValues(primaryValue, secondaryValue)
            if (result != 0) {
                return result
            }
        }
        return 0
    }

    /**
     * Matches exact classes only, so a subclass or null falls to RANK_GENERAL.
     */
    private fun Class<*>.rankOf(format: Class<*>?): Int =
        when (format) {
            MediaCodec::class.java -> RANK_DEVICE_NATIVE
            OutputTarget::class.java -> RANK_SOFTWARE
            else -> RANK_GENERAL
        }

    companion object {
        private const val RANK_SOFTWARE = 0

        private const val RANK_GENERAL = 1

        private const val RANK_DEVICE_NATIVE = 2
    }
}
