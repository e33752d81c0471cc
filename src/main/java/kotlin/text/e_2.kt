/*
 * Adapts f_2.b into a one-argument function from a group index to a MatchGroup or null.
 */
package kotlin.text

import kotlin.jvm.internal.Lambda

internal class e_2(val k0: f_2) : Lambda<MatchGroup?>(1), Function1<Int, MatchGroup?> {

    fun a(index: Int): MatchGroup? = k0.b(index)

    override fun invoke(index: Int): MatchGroup? = a(index)
}
