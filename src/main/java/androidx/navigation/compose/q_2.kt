/*
 * Holds every argument of one call to f_2.g and replays that call each time it is invoked with a
 * composer. k0 makes no difference, since all three branches are identical. t0 is sent with its
 * lowest bit set, so 6 becomes 7 and 7 stays 7, while u0 passes through unchanged.
 */
package androidx.navigation.compose

import kotlin.jvm.internal.Lambda
import modifiers.ContentAlignment
import modifiers.UiModifier
import navigation.NavGraphSpec
import navigation.Navigator
import runtime.ComposerContext

class q_2(
    @JvmField val l0: Navigator?,
    @JvmField val m0: NavGraphSpec?,
    @JvmField val n0: UiModifier?,
    @JvmField val o0: ContentAlignment?,
    @JvmField val p0: Function1<*, *>?,
    @JvmField val q0: Function1<*, *>?,
    @JvmField val r0: Function1<*, *>?,
    @JvmField val s0: Function1<*, *>?,
    @JvmField val t0: Int,
    @JvmField val u0: Int,
    @JvmField val k0: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * o1 must be a Number or the cast throws; invoke returns Unit because b returns nothing.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (k0) {
            0 -> {
                b(o as ComposerContext, (o1 as Number).toInt())
            }
            1 -> {
                b(o as ComposerContext, (o1 as Number).toInt())
            }
            else -> {
                b(o as ComposerContext, (o1 as Number).toInt())
            }
        }
    }

    /**
     * changed is ignored, so each replay depends only on the fields fixed at construction, and the
     * result is the same for every call.
     */
    fun b(composer: ComposerContext, changed: Int) {
        when (k0) {
            0 -> {
                com.bumptech.glide.f_2.g(
                    l0,
                    m0,
                    n0,
                    o0,
                    p0,
                    q0,
                    r0,
                    s0,
                    composer,
                    com.bumptech.glide.e_2.n(t0 or 1),
                    u0
                )
            }
            1 -> {
                com.bumptech.glide.f_2.g(
                    l0,
                    m0,
                    n0,
                    o0,
                    p0,
                    q0,
                    r0,
                    s0,
                    composer,
                    com.bumptech.glide.e_2.n(t0 or 1),
                    u0
                )
            }
            else -> {
                com.bumptech.glide.f_2.g(
                    l0,
                    m0,
                    n0,
                    o0,
                    p0,
                    q0,
                    r0,
                    s0,
                    composer,
                    com.bumptech.glide.e_2.n(t0 or 1),
                    u0
                )
            }
        }
    }
}
