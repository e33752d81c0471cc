/*
 * Wraps a single object in `target` and exposes it through many one-method interfaces. `type`
 * records how the holder was built, and `c` and `onFailure` branch on it. Each method casts
 * `target` to the kind it expects, so a method called on a holder built for a different kind
 * throws ClassCastException. The String constructor fills a Parcel that `readFloat2`, `available`
 * and `readDuration` then read in sequence. `push` and `pop` work on the ArrayList that type 7
 * creates.
 */
package app.holder

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.MenuItem
import androidx.appcompat.app.o0_2
import androidx.appcompat.app.u_2
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.i2_2
import androidx.appcompat.widget.m1_2
import androidx.appcompat.widget.n_2
import b8.f_2
import com.bumptech.glide.load.data.g
import com.google.android.gms.appset.zza
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.internal.l_2
import f0.i_2
import f0.s_2
import app.util.o_2
import j.h_2
import j.m_2
import j.q_2
import j4.f2_2
import j4.g2_2
import j4.h2_2
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.TreeSet
import java.util.concurrent.CancellationException
import app.ads.w_2
import app.support.k1_2
import app.support.n2_2
import rb.k_2
import app.core.c2_2
import app.core.x2_2
import app.core.z3_2
import t.p_2
import vc.j_2
import w.b1_2

/**
 * The constructor for `f5.s_2` replaces `target` after construction. In `c` and `onFailure`, type
 * 4 takes one branch and every other type takes the other.
 */
class WrapperHolder(
    @JvmField var target: Any?,
    @JvmField val type: Int
) : m1_2, i2_2, m_2, a0.d_2,
    g, sb.d_2, k_2, z3_2,
    vc.b_2, l_2 {

    companion object {
        /**
         * Being volatile, a write from one thread is visible to reads on other threads.
         */
        @JvmField
        @Volatile
        var instance: WrapperHolder? = null

        // Picks the initial target object for the given holder type.
        private fun initialTarget(type: Int): Any? = when (type) {
            // Type 5 wraps whatever `t.k_2.a` returns for the `p_2` class.
            5 -> t.k_2.a(p_2::class.java)
            7  -> ArrayList<Any>()
            // Picks the newest variant the running API level supports. For example, API 29 is
            // below R but at least Q, so it gets `g2_2`.
            10 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) h2_2()
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) g2_2()
            else f2_2()
            13 -> HashMap<Any, Any>()
            14 -> ArrayDeque<Any>()
            17 -> Bundle()
            // Type 22 starts with no target. Any type not listed here, such as 3, falls to a
            // HashSet.
            22 -> null
            else -> HashSet<Any>()
        }
    }

    /**
     * When `l0` is 0, it calls `f` with the result of `o()`. Otherwise it forwards the
     * ConnectionResult to `p`, and if `p` is null the result is dropped.
     */
    override fun a(connectionResult: ConnectionResult) {
        if (connectionResult.l0 == 0) {
            val tmp = target as sb.e_2
            tmp.f(null, tmp.o())
            return
        }
        val c = (target as sb.e_2).p
        if (c != null) {
            c.l0(connectionResult)
        }
    }

    /**
     * For type 4 the result is only cast to Void?. For other types, if the processor's `o0` flag
     * is already set, the output is closed rather than passed on.
     */
    override fun c(result: Any?) {
        when (this.type) {
            4 -> {
                result as Void?
            }
            else -> {
                val output = result as b1_2
                val processor = (target as o_2).a as i_2
                if (processor.o0.get()) {
                    (output as s_2).close()
                } else {
                    processor.b(o0_2(24, processor, output), androidx.activity.d_2(output, 14))
                }
            }
        }
    }

    /**
     * A non-empty `s` throws. A null or empty `s` passes the bundle to `A` under "auto" and
     * "_err", stamped with the current wall-clock time.
     */
    override fun e(s: String?, b: Bundle?) {
        if (!TextUtils.isEmpty(s)) {
            (target as x2_2).javaClass
            throw IllegalStateException("Unexpected call on client side")
        }
        val dispatcher = target as x2_2
        (dispatcher.l0 as c2_2).x0.javaClass
        dispatcher.A("auto", "_err", b, true, true, System.currentTimeMillis())
    }

    /**
     * `Q0.z()` runs only when `D0` is null or its `j()` returns false.
     */
    override fun g(menu: j.o_2?) {
        val presenter: n_2? = ((target as Toolbar).k0).D0
        val bVar = presenter != null && presenter.j()
        if (!bVar) {
            (target as Toolbar).Q0.z()
        }
        (target as Toolbar).javaClass
    }

    /**
     * Builds the request parcel in this order: interface token, the int 1 before the `zza` body,
     * then the callback binder. That order is the layout the remote side reads.
     */
    override fun j(client: sb.g?, result: Any?) {
        val e_2 = client as fc.b_2
        val source = result as j_2
        val service = e_2.p() as fc.d_2
        val zza1 = zza(null, null)
        val callback = fc.g(source)
        val obtain1 = Parcel.obtain()
        obtain1.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        fc.a.a
        obtain1.writeInt(1)
        zza1.writeToParcel(obtain1, 0)
        obtain1.writeStrongBinder(callback)
        val obtain2 = Parcel.obtain()
        try {
            // Transaction code 1 is sent. `readException` rethrows any exception the remote side
            // reported, and the finally block recycles both parcels even then.
            service.k0.transact(1, obtain1, obtain2, 0)
            obtain2.readException()
        } finally {
            obtain1.recycle()
            obtain2.recycle()
        }
    }

    /**
     * Clears every pending message, then finds the entry whose `b` is this same menu instance. If
     * no entry matches, it returns with nothing scheduled.
     */
    override fun f(menu: j.o_2?, item: q_2?) {
        val handler: Handler = (target as j.i_2).q0
        handler.removeCallbacksAndMessages(null)
        var targetIndex = -1
        for (i in 0 until (target as j.i_2).s0.size) {
            val entry = (target as j.i_2).s0.get(i) as h_2
            if (menu === entry.b) {
                targetIndex = i
                break
            }
        }
        if (targetIndex == -1) {
            return
        }
        val nextIndex = targetIndex + 1
        // Takes the entry after the match, or null when the match is last. For example, with three
        // entries and a match at index 2, `nextIndex` is 3, so this is null.
        val adjustedLevel = if (nextIndex < (target as j.i_2).s0.size) (target as j.i_2).s0.get(nextIndex) as h_2 else null
        val getMenuRunnable = j.g(this, adjustedLevel, item, menu, 0)
        (target as j.i_2).q0.postAtTime(
            getMenuRunnable,
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    /**
     * Reads a float at the Parcel's current position and advances past it.
     */
    fun readFloat2(): Float {
        return (target as Parcel).readFloat()
    }

    /**
     * Returns a new empty TreeSet on every call.
     */
    override fun o(): Any {
        return TreeSet<Any>()
    }

    /**
     * Any IOException is swallowed. The result is whatever was written before the failure, which
     * may be empty.
     */
    fun serializeToString(obj: Any?): String {
        val stringWriter = StringWriter()
        try {
            writeJson(obj, stringWriter)
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    @Throws(IOException::class)
    fun writeJson(o1: Any?, writer: Writer) {
        // Copies the four settings `a` through `d` from `target` into a new `we.e_2` around the
        // writer. After `g` and `i`, it flushes the wrapped writer so buffered output reaches
        // `writer`.
        val dVar = target as we.d_2
        val additionalCapacity = dVar.a
        val bVar_3 = dVar.b
        val c_3 = dVar.c
        val i = dVar.d
        val eVar = we.e_2(writer, additionalCapacity, bVar_3, c_3, i)
        eVar.g(o1)
        eVar.i()
        eVar.b.flush()
    }

    fun push(obj: Any?) {
        (target as ArrayList<Any?>).add(obj)
    }

    /**
     * Removes the last element. On an empty list `removeAt(-1)` throws IndexOutOfBoundsException.
     */
    fun pop(): Any? {
        var lastIndex = (target as ArrayList<*>)
        return lastIndex.removeAt(lastIndex.size - 1)
    }

    /**
     * Cancels only the callbacks that `f` posted with this menu as token.
     */
    override fun i(menu: j.o_2?, menuItem: MenuItem?) {
        (target as j.i_2).q0.removeCallbacksAndMessages(menu)
    }

    /**
     * Returns the number of bytes left between the current read position and the end of the data.
     */
    fun available(): Int {
        return (target as Parcel).dataAvail()
    }

    /**
     * Rewinds to position 0 and returns the same buffer, so every caller reads it from the start.
     */
    override fun b(): Any {
        (target as ByteBuffer).position(0)
        return (target as ByteBuffer)
    }

    override fun d() {}

    override fun m(task: vc.i_2?): Any? {
        return null
    }

    /**
     * Always reports the item as not handled.
     */
    override fun h(menu: j.o_2?, menuItem: MenuItem?): Boolean {
        (target as Toolbar).javaClass
        return false
    }

    constructor(i: Int) : this(initialTarget(i), i)
    /**
     * Wraps `u_2(context, 20)` with type 24.
     */
    constructor(context: Context) : this(u_2(context, 20), 24)

    /**
     * Both clamps are no-ops for these constants: 0.1 stays 0.1 and 0.6 stays 0.6, since each is
     * already within 0 to 1.
     */
    constructor(behavior: SwipeDismissBehavior<*>) : this(null, 25) {
        behavior.f = minOf(maxOf(0.0f, 0.1f), 1f)
        behavior.g = minOf(maxOf(0.0f, 0.6f), 1f)
        behavior.d = 0
    }

    constructor(url: f5.s_2) : this(null, 15) {
        // `f_2` receives this holder while `target` is still null, and the result becomes the
        // target.
        target = f_2(this)
    }

    constructor(delegate: i0.d_2) : this(delegate, 9)

    constructor(str: String) : this(Parcel.obtain(), 8) {
        // Flag 0 selects Base64 DEFAULT decoding.
        val decode: ByteArray = Base64.decode(str, 0)
        (target as Parcel).unmarshall(
            decode,
            0,
            decode.size
        )
        (target as Parcel).setDataPosition(0)
    }

    // The leading byte selects the packed unit type; anything else means unspecified.
    fun readDuration(): Long {
        // The layout is one byte followed by a float. When `h3.l_2.a` matches the value against 0,
        // `h3.k_2.d` is returned and the float is left unread.
        val readByte = (target as Parcel).readByte()
        val value = when {
            readByte == 1.toByte() -> 4294967296L
            readByte == 2.toByte() -> 8589934592L
            else -> 0L
        }
        if (h3.l_2.a(value, 0L)) return h3.k_2.d
        return i9.b_2.z(readFloat2(), value)
    }

    /**
     * For type 4 it holds the `a_3` lock, stops `n2_2`, and calls `b` only when the state is
     * OPENING, CLOSED or RELEASING and the error is not a cancellation. Any other state does
     * nothing further.
     */
    override fun onFailure(e: Throwable) {
        when (this.type) {
            4 -> {
                synchronized((target as k1_2).a_3) {
                    ((target as k1_2).e.l0 as n2_2).stop()
                    when ((target as k1_2).l.name) {
                        "OPENING", "CLOSED", "RELEASING" -> {
                            if (e !is CancellationException) {
                                w_2.h("CaptureSession", "Opening session with fail ${(target as k1_2).l}", e)
                                (target as k1_2).b()
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                w_2.h("SurfaceProcessorNode", "Downstream node failed to provide Surface.", e)
            }
        }
    }
}
