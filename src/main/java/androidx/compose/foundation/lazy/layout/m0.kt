/*
 * Wraps one Function0 and, by the kind in k0, searches the provider it returns for the argument's
 * index, copies the Offset it returns, or just calls it and yields Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Offset's constructor from its packed value is internal to ui-geometry
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.geometry.Offset

class m0(function: Function0<*>, id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField val k0: Int = id
    @JvmField val l0: Function0<*> = function

    override fun invoke(p1: Any?): Any? =
        when (k0) {
            0 -> {
                val needle = p1
                val provider = l0.invoke() as x_2
                val count = provider.c()

                var found = -1
                var index = 0
                // The scan runs from 0 to count-1 and the first equal key wins, so with duplicates
                // the lowest index is returned, and with no match or a count of 0 the result stays
                // -1.
                while (index < count) {
                    if (provider.a(index) == needle) {
                        found = index
                        break
                    }
                    index++
                }

                found
            }
            1 -> {
                // Returns a new Offset carrying the same packed value.
                val position = (l0.invoke() as Offset).packedValue
                Offset(position)
            }
            2 -> {
                l0.invoke()
                Unit
            }
            else -> {
                l0.invoke()
                Unit
            }
        }
}
