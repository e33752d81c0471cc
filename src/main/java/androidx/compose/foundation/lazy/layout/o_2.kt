/*
 * On each call, reports whether a.p holds for the l_2 then held in the shared ObjectRef and the
 * fixed int c.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE") // foundation's beyond-bounds modifier local is internal
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Ref

class o_2(
    @JvmField val a: p_2,
    @JvmField val b: Ref.ObjectRef<*>,
    @JvmField val c: Int,
) : n2.e_2 {

    override fun a(): Boolean = a.p(b.element as l_2, c)
}
