/*
 * Holds five untyped slots that different methods read as different things. a(), b(), c() and d()
 * act as builders: each checks the slots its value needs and passes them to a constructor, and e()
 * builds without checks. f(), g(), h() and j() treat the slots as capture state: a_3 is the set of
 * pending stage ids, b the current request, c the reader, and d the output edge. i() treats b, c
 * and d as change sets with a listener in a_3. Which reading applies depends on the constructor
 * and setters used, and any mismatch surfaces as a ClassCastException in the casts.
 */
package n

import a3.w_2
import android.accounts.Account
import android.content.ComponentName
import androidx.appcompat.app.o0_2
import androidx.camera.core.impl.f_2
import androidx.camera.core.impl.l0_2
import androidx.compose.ui.platform.q_2
import b.e_2
import com.google.common.util.concurrent.o_2
import app.util.l_2
import app.util2.f1_2
import app.util2.g0_2
import app.util2.k0_2
import app.util2.k1_2
import app.util2.l1_2
import app.util2.m1_2
import app.util2.n0_2
import app.util2.s1_2
import app.ads.e8_2
import o0.g
import app.util3.v9_2
import app.ui.actions.i0_2
import w.j0_2
import w.m0
import w.y0_2
import w.z_2
import x.h_2
import x.n_2
import x.p_2
import java.util.Objects

class d_2 {
    @JvmField
    var a_3: Any? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    constructor()

    /**
     * Missing names are collected with a leading space each. Example: a_3 and b null give "Missing
     * required properties: surface sharedSurfaces". c is not checked and may stay null.
     */
    fun a(): f_2 {
        var missing: String
        if (a_3 == null) {
            missing = " surface"
        } else {
            missing = ""
        }
        if (b == null) {
            missing = missing + " sharedSurfaces"
        }
        if (d == null) {
            missing = w_2.k(missing, " surfaceGroupId")
        }
        if (e == null) {
            missing = w_2.k(missing, " dynamicRange")
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return f_2(a_3 as l0_2, b as List<l0_2>, c as String?, d as Int, e as z_2)
    }

    /**
     * Only e is optional here and is passed as a nullable m1_2; timestamp, type, app and device
     * must all be set.
     */
    fun b(): g0_2 {
        var missing: String
        if (a_3 == null) {
            missing = " timestamp"
        } else {
            missing = ""
        }
        if (b == null) {
            missing = missing + " type"
        }
        if (c == null) {
            missing = w_2.k(missing, " app")
        }
        if (d == null) {
            missing = w_2.k(missing, " device")
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return g0_2(a_3 as Long, b as String, c as k1_2, d as l1_2, e as m1_2?)
    }

    /**
     * b and d are not checked and are passed as nullable; type, frames and overflowCount are
     * required.
     */
    fun c(): k0_2 {
        var missing: String
        if (a_3 == null) {
            missing = " type"
        } else {
            missing = ""
        }
        if (c == null) {
            missing = missing + " frames"
        }
        if (e == null) {
            missing = w_2.k(missing, " overflowCount")
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return k0_2(a_3 as String, b as String?, c as s1_2, d as f1_2?, e as Int)
    }

    /**
     * Only c (passed as a nullable String) is optional; pc, symbol, offset and importance must all
     * be set.
     */
    fun d(): n0_2 {
        var missing: String
        if (a_3 == null) {
            missing = " pc"
        } else {
            missing = ""
        }
        if (b == null) {
            missing = missing + " symbol"
        }
        if (d == null) {
            missing = w_2.k(missing, " offset")
        }
        if (e == null) {
            missing = w_2.k(missing, " importance")
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return n0_2(a_3 as Long, b as String, c as String?, d as Long, e as Int)
    }

    /**
     * The subtraction is read while holding reader.k0, so the two reader values are taken under
     * the same lock; h() requires the result to be above zero before accepting a request.
     */
    fun f(): Int {
        e8_2.o()
        v9_2.l("The ImageReader is not initialized.", c != null)
        val reader = c as y0_2
        synchronized(reader.k0) {
            return reader.n0.l() - reader.l0
        }
    }

    /**
     * With no current request the image is logged and closed rather than forwarded. Otherwise its
     * stage id is read from the image using the request's key g, removed from the pending set and
     * passed to the edge's a consumer. Example: pending {1, 2} with an image tagged 1 leaves {2}
     * and the request stays open.
     */
    fun g(image: m0) {
        e8_2.o()
        if (b == null) {
            nc.w_2.a("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image)
            image.close()
        } else {
            val stageTag = image.P().b().a((b as n_2).g)
            Objects.requireNonNull(stageTag)
            val stageId = stageTag as Int
            val contains = (a_3 as MutableSet<Any?>).contains(stageId)
            v9_2.l("Received an unexpected stage id" + stageId, contains)
            (a_3 as MutableSet<Any?>).remove(stageId)
            val outputEdge = d as x.c_2?
            Objects.requireNonNull(outputEdge)
            outputEdge!!.a.accept(image)
            // All expected stages arrived: the request is done.
            if ((a_3 as Set<*>).isEmpty()) {
                val request = b as n_2
                // b is cleared before the callback runs, so the check in h() that b is null or the
                // set is empty already passes for the next request.
                b = null
                val callback = request.f as p_2
                e8_2.o()
                if (!callback.g) {
                    callback.e.a(null)
                }
            }
        }
    }

    /**
     * h() takes over b and a_3 for the new request: its stage ids request.h are added to the
     * pending set, the request is sent through the edge's b consumer, and a listener built with
     * l_2 is attached to the request's future request.i on the executor from v9_2.r(). Example:
     * request.h = {1, 2} makes a_3 = {1, 2}, which g() then drains.
     */
    fun h(request: n_2) {
        e8_2.o()
        v9_2.l("Too many acquire images. Close image to be able to process next.", f() > 0)
        v9_2.l("The previous request is not complete", b == null || (a_3 as Set<*>).isEmpty())
        b = request
        (a_3 as MutableSet<Any?>).addAll(request.h)
        val outputEdge = d as x.c_2?
        Objects.requireNonNull(outputEdge)
        outputEdge!!.b.accept(request)
        val onRequestDone = l_2(this, request, 3)
        val mainExecutor: z.a = v9_2.r()
        val future: o_2 = request.i
        future.addListener(a0.b_2(future, onRequestDone), mainExecutor)
    }

    /**
     * On failure of the current request whose callback g is false, the retry counter decides. If
     * it is above zero, it is decremented and the request goes to the front of pipeline.k0 so it
     * runs next. Otherwise o0_2 runs on the request's executor b. Either way callback.a() and
     * callback.e.b(exception) follow. Example: counter 1 is retried once and becomes 0, and the
     * next failure takes the other path.
     */
    fun j(exception: j0_2) {
        e8_2.o()
        val request = b as n_2?
        if (request != null) {
            val callback = request.f as p_2
            e8_2.o()
            if (!callback.g) {
                val pendingRequest: h_2 = callback.a_3
                e8_2.o()
                val remainingRetries = pendingRequest.a
                val retried: Int
                if (remainingRetries > 0) {
                    retried = 1
                    pendingRequest.a = remainingRetries - 1
                } else {
                    retried = 0
                }
                if (retried != 0) {
                    val pipeline: x.w_2 = callback.b
                    e8_2.o()
                    pipeline.k0.addFirst(pendingRequest)
                } else {
                    e8_2.o()
                    val notifyFailure = o0_2(18, pendingRequest, exception)
                    pendingRequest.b.execute(notifyFailure)
                }
                callback.a()
                callback.e.b(exception)
            }
        }
    }

    // Only variant 7 and the default branch set any field here.
    constructor(variant: Int) {
        if (variant != 2) {
            if (variant != 5) {
                if (variant != 6) {
                    if (variant != 7) {
                        when (variant) {
                            11 -> {
                                a_3 = null
                                b = null
                                c = null
                                d = null
                                e = null
                                return
                            }
                            12 -> return
                            13 -> return
                            14 -> return
                            15 -> return
                            16 -> return
                            17 -> return
                            else -> {
                                // The default branch (for example variant 0) gives g(), h() and
                                // j() the empty pending-stage set they cast a_3 to.
                                a_3 = HashSet<Any?>()
                                b = null
                                return
                            }
                        }
                    }
                    e = sc.a.k0
                    return
                }
                return
            }
            return
        }
    }

    /**
     * a_3 holds the listener that i() calls with e, and b, c and d start as empty
     * insertion-ordered sets.
     */
    constructor(onRequestApplyChangesListener: q_2) {
        a_3 = onRequestApplyChangesListener
        b = LinkedHashSet<Any?>()
        c = LinkedHashSet<Any?>()
        d = LinkedHashSet<Any?>()
        e = i0_2(this, 12)
    }

    constructor(service: e_2, callback: a, componentName: ComponentName) {
        a_3 = Any()
        b = service
        c = callback
        d = componentName
        e = null
    }

    /**
     * No slot is checked here; each one is cast to a nullable type, so unset slots pass through as
     * null.
     */
    fun e(): sb.f_2 {
        return sb.f_2(a_3 as Account?, b as g?, c as String?, d as String?, e as sc.a?)
    }

    /**
     * The total counts b, c and d only, so element should go into one of them. A duplicate add
     * returns false and changes nothing. Example: with all three empty, adding to c makes the
     * total 1 and invokes a_3 once, and a second distinct add makes it 2 with no call.
     */
    fun i(set: MutableSet<Any?>, element: Any?) {
        if (set.add(element)) {
            val size = (b as Set<*>).size
            val combined = (c as Set<*>).size + size
            // Notify only when the first pending entry appears.
            if ((d as Set<*>).size + combined == 1) {
                (a_3 as (Any?) -> Any?).invoke(e as () -> Any?)
            }
        }
    }

    /**
     * This setter fills the dynamicRange slot that a() requires, and a null argument throws
     * instead of leaving the slot unset.
     */
    fun k(dynamicRange: z_2?) {
        if (dynamicRange == null) {
            throw NullPointerException("Null dynamicRange")
        } else {
            this.e = dynamicRange
        }
    }

    constructor(config: a8.c_2, firstProvider: k7.a, secondProvider: k7.a, thirdProvider: k7.a, fourthProvider: k7.a) {
        this.a_3 = config
        this.b = firstProvider
        this.c = secondProvider
        this.d = thirdProvider
        this.e = fourthProvider
    }

    /**
     * Copies the event's fields a to e into the slots in the same order in which b() passes them
     * to the g0_2 constructor.
     */
    constructor(event: g0_2) {
        a_3 = event.a
        b = event.b
        c = event.c
        d = event.d
        e = event.e
    }
}
