/*
 * Bundles many unrelated callbacks and helpers into one class, with behaviour chosen by kind and
 * per-kind state kept in primary and secondary. Each constructor sets kind and fills the two
 * slots, and each method casts those slots to the types it expects. A method therefore only works
 * on an instance built by the matching constructor; any other instance fails with
 * ClassCastException or a null error. The onFailure, c and runPending methods handle kind 3
 * separately from every other kind, and toString handles only kind 17 specially. The database
 * constructor pairs a Database with either an identity set or a PreferenceAdapter, which
 * getLongPreference and runInTransaction then use.
 */
package app.util

import android.database.Cursor
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.camera.core.impl.r1_2
import androidx.cardview.widget.CardView
import app.ads.Preconditions
import app.ads.ThreadChecks
import app.callbacks.Listener
import app.capture.ImageCaptureException
import app.common.Helpers
import app.config.Options
import app.continuations.TaskContinuations
import app.crash.CrashReporter
import app.db.Database
import app.db.InsertAdapter
import app.db.Query
import app.decoding.DecodeListener
import app.filter.model.NodeSet
import app.image.DrawableResource
import app.imageoptions.DecodeOptions
import app.layout.Node
import app.logging.ErrorLog
import app.messaging.MessageSender
import app.pipeline.CaptureNode
import app.pipeline.CaptureState
import app.pipeline.CaptureTask
import app.provider.Provider
import app.settings.AppSettings
import app.startup.StartupStep
import app.subscription.QueryRunner
import app.tasks.Continuation
import app.tasks.SuccessContinuation
import app.tasks.Task
import app.util3.AppUtils2
import app.web.WebViewContainer
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.u_2
import com.google.gson.internal.l_2
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.EnumSet
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.concurrent.Executor

/**
 * Multi-purpose holder whose behaviour depends on [kind]; [primary] and [secondary]
 * hold the state used by that kind.
 */
class TaskHolder : r1_2, Listener, Continuation, u_2, SuccessContinuation, l_2 {

    /**
     * First slot of per-kind state; depending on the constructor it holds a NodeSet, IntArray,
     * Database, String, Runnable, list or type.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot of per-kind state, such as a NodeSet, FloatArray, CaptureTask, WebViewContainer,
     * Bundle or the value being described, and it is read only by casting.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Set once by each constructor and read by onFailure, c, runPending and toString to pick a
     * branch.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 6 starts with two empty NodeSets, which addNode and removeNode work on.
     */
    constructor() {
        kind = 6
        primary = NodeSet()
        secondary = NodeSet()
    }

    constructor(kind: Int) {
        this.kind = kind

        // Kinds 13 and 23 leave both slots null, kind 14 gets only a secondary map, and every
        // other kind gets two empty HashMaps.
        if (kind != 13) {
            if (kind != 14) {
                if (kind != 23) {
                    primary = HashMap<Any?, Any?>()
                    secondary = HashMap<Any?, Any?>()
                }
            } else {
                secondary = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
    }

    /**
     * The order is crossed here: the first value goes to secondary and the second goes to primary.
     */
    constructor(kind: Int, value: Any?, value1: Any?) {
        this.kind = kind
        secondary = value
        primary = value1
    }

    /**
     * Kind 24 keeps the provider in primary and a synchronized map in secondary, so each single
     * map call is synchronized.
     */
    constructor(source: Provider) {
        kind = 24
        secondary = Collections.synchronizedMap(HashMap<Any?, Any?>())
        primary = source
    }

    constructor(source: TextView) {
        kind = 1
        primary = source
    }

    /**
     * Kind 15 supports reportQueryError: secondary is the web view that runs the script, and
     * primary is the id written into it.
     */
    constructor(webView: WebViewContainer, pawId: String) {
        kind = 15
        secondary = webView
        primary = pawId
    }

    /**
     * Kind 7 copies two parallel lists into primitive arrays, and list1 must be at least as long
     * as list or indexing throws; for example, [10, 20] and [0.2, 0.8] give IntArray [10, 20] and
     * FloatArray [0.2, 0.8].
     */
    constructor(list: ArrayList<Int>, list1: ArrayList<Float>) {
        kind = 7
        val len = list.size
        primary = IntArray(len)
        secondary = FloatArray(len)
        for (i in 0 until len) {
            (primary as IntArray)[i] = list[i]
            (secondary as FloatArray)[i] = list1[i]
        }
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        secondary = value
    }

    /**
     * Kind 17 keeps the described value and collects name=value strings through addParam for
     * toString; checkNotNull is called on the value before it is stored.
     */
    constructor(value: Any?) {
        kind = 17
        Preconditions.checkNotNull(value)
        secondary = value
        primary = ArrayList<String>()
    }

    /**
     * Kind 7 with two ints placed at positions 0 and 1.
     */
    constructor(value: Int, value1: Int) {
        kind = 7
        primary = intArrayOf(value, value1)
        secondary = floatArrayOf(0f, 1f)
    }

    /**
     * Kind 7 with three ints, where the middle value sits at position 0.5, halfway between the
     * ends.
     */
    constructor(value: Int, value1: Int, value2: Int) {
        kind = 7
        primary = intArrayOf(value, value1, value2)
        secondary = floatArrayOf(0f, 0.5f, 1f)
    }

    constructor(options: Options) {
        kind = 9
    }

    /**
     * Unlike the two-value constructor above, here value goes to primary and value1 goes to
     * secondary.
     */
    constructor(value: Any?, value1: Any?, kind: Int) {
        this.kind = kind
        primary = value
        secondary = value1
    }

    /**
     * Kind 8 pairs the database with an identity-based set, so its entries compare by reference
     * rather than by equals; any other kind pairs the database with a PreferenceAdapter built
     * around this holder.
     */
    constructor(database: Database, kind: Int) {
        this.kind = kind
        if (kind == 8) {
            primary = database
            val set = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
            secondary = set
        } else {
            primary = database
            secondary =
                PreferenceAdapter(this, database, 1)
        }
    }

    /**
     * Both removals run before their results are combined, so the node leaves both sets; the
     * result is true if either set held the node.
     */
    fun removeNode(node: Node): Boolean {
        val h1 = (primary as NodeSet).remove(node)
        val h2 = (secondary as NodeSet).remove(node)
        return h2 || h1
    }

    /**
     * Primary must be a ParameterizedType such as EnumSet<Color> whose first type argument is a
     * Class; a raw type, a wildcard or a type variable throws instead of producing an empty
     * EnumSet.
     */
    override fun o(): Any {
        val type = primary as Type
        if (type !is ParameterizedType) {
            throw com.google.gson.n_2("Invalid EnumSet type: $type")
        } else {
            val elementType = type.actualTypeArguments[0]
            if (elementType !is Class<*>) {
                throw com.google.gson.n_2("Invalid EnumSet type: $type")
            } else {
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(elementType as Class<Nothing>)
            }
        }
    }

    /**
     * Creates a child of the scope held in primary and declares value in that child under the name
     * held in secondary.
     */
    override fun f(value: n_2): Scope {
        val scope = (primary as Scope).createChild()
        scope.declare(secondary as String?, value)
        return scope
    }

    override fun onStop() {
        Helpers.verify(secondary)
        throw NullPointerException()
    }

    override fun onStart() {
        Helpers.verify(secondary)
        throw NullPointerException()
    }

    /**
     * The stored bundle is sent only when the task succeeded and its result bundle has a
     * google.messenger key; otherwise the incoming task is returned as it is.
     */
    override fun then(task: Task<Bundle>): Any {
        val sender = primary as MessageSender?
        val messageBundle = secondary as Bundle?

        if (task.isSuccessful()) {
            val bundle = task.getResult() as Bundle?
            if (bundle != null && bundle.containsKey("google.messenger")) {
                // The executor runs each continuation at once on the calling thread.
                return sender!!.send(messageBundle)
                    .continueWith(Executor { obj: Runnable -> obj.run() }, TaskContinuations.DEFAULT) as Any
            }
        }

        return task
    }

    override fun onFailure(exception: Throwable) {
        when (kind) {
            3 -> {
            }
            else -> {
                // A capture whose state is already aborted gets neither an error callback nor a
                // finish notification.
                if (!((primary as CaptureNode).state as CaptureState).aborted) {
                    // An ImageCaptureException is passed through as it is, while any other failure
                    // is wrapped, so the error callback receives only that type.
                    if (exception is ImageCaptureException) {
                        val request = (secondary as CaptureTask).request
                        // The main-thread check runs before the error callback is invoked.
                        ThreadChecks.checkMainThread()
                        request.callbacks.onError.accept(exception)
                    } else {
                        val request = (secondary as CaptureTask).request
                        val error = ImageCaptureException("Failed to submit capture request", exception)
                        ThreadChecks.checkMainThread()
                        request.callbacks.onError.accept(error)
                    }
                    (secondary as CaptureTask).listener.onFinished()
                }
            }
        }
    }

    /**
     * The completed value is ignored, and both branches hand off to runPending, which makes its
     * own kind check.
     */
    override fun c(result: Any?) {
        when (kind) {
            3 -> {
                val completed = result as Void?
                runPending()
            }
            else -> {
                val completed = result as Void?
                runPending()
            }
        }
    }

    /**
     * Null settings only log a warning; in either case the method returns the task from
     * AppUtils2.forResult(null).
     */
    override fun then(settings: Any?): Task<Void> {
        if ((settings as AppSettings?) == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
        } else {
            // The reporter is made ready first, then the send signal is completed with the
            // executor from primary, and the unsent signal is completed after that.
            CrashReporter.ensureReady((((secondary as StartupStep).owner as ReporterHolder).reporter as CrashReporter))
            (((secondary as StartupStep).owner as ReporterHolder).reporter as CrashReporter).sendSignal
                .complete(null, primary as Executor?)
            (((secondary as StartupStep).owner as ReporterHolder).reporter as CrashReporter).unsentSignal
                .complete(null)
        }

        return AppUtils2.forResult(null)
    }

    fun reportQueryError(queryError: String?) {
        ErrorLog.log("Failed to generate query info for the tagging library, error: $queryError")
        // The error text is placed inside a single-quoted JavaScript string
        val escapedError = queryError?.replace("\\", "\\\\")?.replace("'", "\\'")
            ?.replace("\n", "\\n")?.replace("\r", "\\r")
        // For the id abc and the error it's bad, the posted script is
        // window.postMessage({'paw_id': 'abc', 'error': 'it\'s bad'}, '*'), with '*' as the target
        // origin.
        val format = String.format(
            "window.postMessage({'paw_id': '%1\$s', 'error': '%2\$s'}, '*');",
            primary as String?,
            escapedError
        )
        (secondary as WebViewContainer).webView.evaluateJavascript(format, null)
    }

    /**
     * With z1 set, the node goes into primary; otherwise it goes into secondary only when primary
     * does not already contain it.
     */
    fun addNode(node: Node, z1: Boolean) {
        val d = if (z1) primary as NodeSet else {
            if ((primary as NodeSet).contains(node)) return
            secondary as NodeSet
        }
        d.add(node)
    }

    /**
     * The requested values are stored in n0, and CardView.a receives each value plus the matching
     * side of m0; for example, left 4 with m0.left 2 passes 6.
     */
    fun setPadding(left: Int, top: Int, rightIn: Int, bottomIn: Int) {
        val cardView = secondary as CardView
        cardView.n0.set(left, top, rightIn, bottomIn)
        CardView.a(
            cardView,
            left + cardView.m0.left,
            top + cardView.m0.top,
            rightIn + cardView.m0.right,
            bottomIn + cardView.m0.bottom
        )
    }

    /**
     * Returns null when no row matches or when long_value is NULL; the finally block closes the
     * cursor and releases the statement even when reading throws.
     */
    fun getLongPreference(key: String?): Long? {
        val statement = Query.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        statement.bindString(1, key)
        (primary as Database).assertNotMainThread()
        val cursor: Cursor = QueryRunner.query(primary as Database, statement)

        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * For kind 17, for example, this yields Foo{a=1, b=2}, with no separator after the last entry.
     */
    override fun toString(): String {
        when (kind) {
            17 -> {
                val size = (primary as List<*>).size
                val builder = StringBuilder(100)
                builder.append(secondary!!.javaClass.simpleName)
                builder.append('{')

                for (i in 0 until size) {
                    builder.append(
                        (primary as List<*>).get(
                            i
                        ) as String?
                    )
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }

                builder.append('}')
                return builder.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Kotlin string templates turn a null name or value into the text null rather than failing.
     */
    fun addParam(value: Any?, name: String?) {
        (primary as MutableList<String>).add("$name=$value")
    }

    /**
     * The transaction is marked successful only if insert returns normally, and endTransaction
     * runs either way.
     */
    fun runInTransaction(preference: Preference) {
        (primary as Database).assertNotMainThread()
        (primary as Database).beginTransaction()

        try {
            (secondary as InsertAdapter).insert(preference)
            (primary as Database).setTransactionSuccessful()
        } finally {
            (primary as Database).endTransaction()
        }
    }

    /**
     * Runs the stored action, or marks the stored capture task as finished.
     */
    fun runPending() {
        // Kind 3 needs a non-null Runnable in primary; any other kind needs a CaptureTask in
        // secondary.
        when (kind) {
            3 -> {
                (primary as Runnable?)!!.run()
            }
            else -> {
                (secondary as CaptureTask).listener.onFinished()
            }
        }
    }

    companion object {

        /**
         * Decodes through a DecodeListener built from width, height and callback, and accepts only
         * an AnimatedImageDrawable; any other drawable type makes the method throw IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedWebp(
            source: ImageDecoder.Source?,
            width: Int,
            height: Int,
            callback: DecodeOptions
        ): DrawableResource {
            val drawable =
                ImageDecoder.decodeDrawable(source!!, DecodeListener(width, height, callback))

            if (drawable is AnimatedImageDrawable) {
                return DrawableResource(
                    drawable,
                    2
                )
            } else {
                throw IOException("Received unexpected drawable type for animated webp, failing: $drawable")
            }
        }
    }
}
