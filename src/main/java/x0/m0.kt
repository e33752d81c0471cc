/*
 * Holds state for a lazily laid out list, starting from the constructor's first visible item index
 * and offset kept in a_3. It implements v1_2 by forwarding d, b and f to h, built over this
 * object, while a and e read the snapshot flags u and v. i may move a_3 when the item provider
 * maps an index elsewhere.
 */
package x0

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableState

import kotlin.jvm.functions.Function2

import n2.c1_2

import app.ui.actions.u1_2

import app.actions.x1_2

import app.ui.home.v1_2

class m0(
    initialFirstVisibleItemIndex: Int,
    initialFirstVisibleItemScrollOffset: Int
) : v1_2 {

    @JvmField
    var d = 0f

    @JvmField
    var l = false

    @JvmField
    var m: c1_2? = null

    @JvmField
    val a_3 = w0.w_2(
        initialFirstVisibleItemIndex,
        initialFirstVisibleItemScrollOffset,
        1
    )

    @JvmField
    val b: ParcelableSnapshotMutableState<*> = tf.a.t(x0.a.a)

    @JvmField
    val c = u0.m_2()

    @JvmField
    val e: ParcelableSnapshotMutableIntState = yb.a.l(0)

    @JvmField
    var f: h3.b_2 = h3.c_2(1f, 1f)

    @JvmField
    var g = true

    @JvmField
    val h: s0.l_2 =
        z.f_2.b(p0.s_2(this, 14))

    @JvmField
    val i = true

    @JvmField
    var j = -1

    @JvmField
    val k =
        l1.f_2(arrayOfNulls<androidx.compose.foundation.lazy.layout.f0_2>(16))

    @JvmField
    val n = j0_2(this)

    @JvmField
    val o = androidx.compose.foundation.lazy.layout.b_2()

    @JvmField
    val p: ParcelableSnapshotMutableState<*> =
        tf.a.t(u1_2.K0)

    @JvmField
    val q = w0.k_2(1)

    @JvmField
    val r = uf.b_2(6)

    @JvmField
    val s = x0.g(this)

    @JvmField
    val t = androidx.compose.foundation.lazy.layout.e0_2()

    @JvmField
    val u: ParcelableSnapshotMutableState<*> =
        tf.a.t(false)

    @JvmField
    val v: ParcelableSnapshotMutableState<*> =
        tf.a.t(false)

    @JvmField
    val w = androidx.compose.foundation.lazy.layout.h0_2()

    /**
     * o.p() is called before h.d on every call, whatever scrollPriority is.
     */
    override suspend fun d(scrollPriority: x1_2, block: Function2<*, *, *>) {
        o.p()
        h.d(scrollPriority, block)
    }

    /**
     * Example: index 5 with t_2.k returning 7 sets a_3 through b(7), records 5 through a_3.f.b and
     * returns 7. When the two match, a_3 is left untouched and index is returned.
     */
    fun i(itemProvider: p_2, index: Int): Int {
        val position = a_3
        val newIndex =
            androidx.compose.foundation.lazy.layout.t_2.k(itemProvider, position.e, index)

        if (index != newIndex) {
            position.b(newIndex)
            position.f.b(index)
        }

        return newIndex
    }

    /**
     * u and v start false; these casts throw ClassCastException if either state ever holds a
     * non-Boolean.
     */
    override fun a(): Boolean = u.value as Boolean

    override fun b(): Boolean = h.b()

    override fun e(): Boolean = v.value as Boolean

    override fun f(f1: Float): Float =
        h.f(f1)

    fun g(): Int = a_3.a()

    /**
     * b starts holding x0.a.a, so this cast requires that initial value to be a y_2 as well.
     */
    fun h(): y_2 = b.value as y_2

    companion object {
        @JvmField
        val x: s1.n_2 =
            mc.u_2.j(
                p0.k_2.G0,
                u1_2.J0
            )
    }
}
