/*
 * Exposes the groups of k0.a as a collection. Its size is groupCount() + 1, and iteration maps
 * each index through b via e_2.
 */
package kotlin.text

import kotlin.collections.AbstractCollection

class f_2(val k0: g) : AbstractCollection<MatchGroup?>() {

    fun b(index: Int): MatchGroup? {
        val matcher = k0.a
        val range = nk.h_2.h(matcher.start(index), matcher.end(index))
        // A negative range.k() is treated as an unmatched group and gives null.
        return if (range.k() >= 0) {
            MatchGroup(k0.a.group(index), range)
        } else {
            null
        }
    }

    override fun contains(element: MatchGroup?): Boolean = super.contains(element)

    override val size: Int
        get() = k0.a.groupCount() + 1

    override fun isEmpty(): Boolean = false

    override operator fun iterator(): Iterator<MatchGroup?> =
        pk.q_2.g(indices.asSequence(), e_2(this)).iterator()
}
