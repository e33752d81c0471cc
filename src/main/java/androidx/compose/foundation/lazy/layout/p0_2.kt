/*
 * Kind 0 asks l0 about the argument and gives true when l0 is null; other kinds wrap l0 and a Map
 * in q0_2.
 */
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Lambda
import s1.a

class p0_2(registry: s1.j_2?, id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField val k0: Int = id
    @JvmField val l0: s1.j_2? = registry

    override fun invoke(p1: Any?): Any? = when (k0) {
        0 -> l0?.a(p1) ?: true
        else -> q0_2(l0, p1 as Map<*, *>)
    }
}
