/*
 * Replays one call to f_2.h with the ten captured values, using the first invoke argument as the
 * composer and ignoring the second. u0 passes through e_2.n with its lowest bit forced on, so 4
 * becomes 5, while v0 goes in unchanged. invoke always returns Unit.
 */
package androidx.navigation.compose

import kotlin.jvm.internal.Lambda
import modifiers.ContentAlignment
import modifiers.UiModifier
import navigation.Navigator
import runtime.ComposerContext

class t_2(
    @JvmField val k0: Navigator?,
    @JvmField val l0: String?,
    @JvmField val m0: UiModifier?,
    @JvmField val n0: ContentAlignment?,
    @JvmField val o0: String?,
    @JvmField val p0: Function1<*, *>?,
    @JvmField val q0: Function1<*, *>?,
    @JvmField val r0: Function1<*, *>?,
    @JvmField val s0: Function1<*, *>?,
    @JvmField val t0: Function1<*, *>?,
    @JvmField val u0: Int,
    @JvmField val v0: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        com.bumptech.glide.f_2.h(
            k0,
            l0,
            m0,
            n0,
            o0,
            p0,
            q0,
            r0,
            s0,
            t0,
            o as ComposerContext,
            com.bumptech.glide.e_2.n(u0 or 1),
            v0
        )
        return Unit
    }
}
