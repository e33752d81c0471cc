/*
 * Stores key, span, type and item values for a lazy layout interval; the s_2 overrides expose only
 * the type function through a() and the nullable key through getKey().
 */
package x0

import androidx.compose.foundation.lazy.layout.s_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class k_2(
    a: Function1<Any?, Any?>?,
    span: Function2<Any?, Any?, Any?>,
    type: Function1<Any?, Any?>,
    item: r1.d_2
) : s_2 {

    @JvmField val a: Function1<Any?, Any?>? = a

    @JvmField val b: Function2<Any?, Any?, Any?> = span

    @JvmField val c: Function1<Any?, Any?> = type

    @JvmField val d: ik.d_2 = item

    override fun a(): Function1<Any?, Any?> = c

    override fun getKey(): Function1<Any?, Any?>? = a
}
