/*
 * Adapts several unrelated interfaces and drives in-app purchase logging. The overrides are small
 * adapters. Alt and Shift+Alt keys map to line-navigation commands, and other keys fall back to
 * common bindings. Other overrides parse a serialized key template into cipher parameters, turn
 * JSON into a byte stream or a point, and build open helpers. For purchases, refreshPurchases sets
 * up the billing wrapper once under a lock and queries history or current purchases while the
 * connected flag kept by BillingProxyHandler is true. flushPurchases hands the cached purchases to
 * the logger and clears them. Each billing step is skipped once the crash shield marks its object,
 * and throwables go to the shield instead of propagating.
 */
package app.billing

import android.content.Context
import android.graphics.PointF
import android.view.KeyEvent
import androidx.compose.ui.input.key.key

import app.consumers.ValueHandler
import app.core.FlagReader
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.crypto.CipherParameters
import app.functions.Transformer
import app.input.KeyMatcher
import app.jobs.BoundJob
import app.json.JsonFormatException
import app.json.JsonToken
import app.json.JsonTokenReader
import app.keys.EditCommand
import app.keys.KeyBindingDefaults
import app.keys.KeyBindings
import app.keys.MappedKeyCodes
import app.parser.JsonUtils
import app.parser.JsonValueParser
import app.purchase.GetTransaction
import app.registry.PartRegistry
import app.settings.SettingRepository
import app.state.SharedState
import app.storage.OpenHelper
import app.storage.OpenHelperConfig
import app.storage.OpenHelperFactory
import app.storageimpl.DefaultOpenHelper
import app.tasks.TaskRunnable
import app.billing.ReflectionHelper as BillingReflection
import com.facebook.appevents.iap.InAppPurchaseLoggerManager as PurchaseLogger
import app.widget.PartContainer

import com.google.android.gms.internal.ads.h20
import com.google.android.gms.internal.ads.h21
import com.google.android.gms.internal.ads.hj_2
import com.google.android.gms.internal.ads.jj_2
import com.google.android.gms.internal.ads.m00
import com.google.android.gms.internal.ads.o81
import com.google.android.gms.internal.ads.om
import com.google.android.gms.internal.ads.q41
import com.google.android.gms.internal.ads.r21
import com.google.android.gms.internal.ads.s01
import com.google.android.gms.internal.ads.t71
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.h7_2

import java.io.ByteArrayInputStream
import java.lang.ref.WeakReference
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

class BillingHandler() : Transformer,
    KeyBindings,
    hj_2,
    h20,
    h21,
    ValueHandler,
    JsonValueParser,
    FlagReader,
    OpenHelperFactory {

    /**
     * Registers the container's five parts with PartRegistry, first through fifth, in that order.
     */
    constructor(container: PartContainer, registry: PartRegistry) : this() {
        WeakReference(container)
        val firstPart = container.firstPart
        PartRegistry.register(firstPart)
        PartRegistry.register(container.secondPart)
        PartRegistry.register(container.thirdPart)
        PartRegistry.register(container.fourthPart)
        PartRegistry.register(container.fifthPart)
    }

    constructor(settingRepository: SettingRepository) : this()

    /**
     * Shift+Alt is tested before Alt alone because every Shift+Alt event also has Alt pressed, so
     * the Alt branch would otherwise return the non-selecting command. For example, Shift+Alt+Left
     * gives SELECT_LINE_LEFT and Alt+Left gives LINE_LEFT, while plain Left or Alt+Up gives null
     * here.
     */
    override fun commandFor(event: KeyEvent): EditCommand? {
        val command: EditCommand? = if (event.isShiftPressed && event.isAltPressed) {
            val key = androidx.compose.ui.input.key.KeyEvent(event).key
            when {
                KeyMatcher.matches(key, MappedKeyCodes.left) -> EditCommand.SELECT_LINE_LEFT
                KeyMatcher.matches(key, MappedKeyCodes.right) -> EditCommand.SELECT_LINE_RIGHT
                KeyMatcher.matches(key, MappedKeyCodes.home) -> EditCommand.SELECT_HOME
                KeyMatcher.matches(key, MappedKeyCodes.end) -> EditCommand.SELECT_END
                else -> null
            }
        } else if (event.isAltPressed) {
            val key = androidx.compose.ui.input.key.KeyEvent(event).key
            when {
                KeyMatcher.matches(key, MappedKeyCodes.left) -> EditCommand.LINE_LEFT
                KeyMatcher.matches(key, MappedKeyCodes.right) -> EditCommand.LINE_RIGHT
                KeyMatcher.matches(key, MappedKeyCodes.home) -> EditCommand.HOME
                KeyMatcher.matches(key, MappedKeyCodes.end) -> EditCommand.END
                else -> null
            }
        } else {
            null
        }
        // Any null, whether from an unmatched key under a modifier or from no modifier at all, is
        // resolved by the common default bindings.
        return command ?: KeyBindingDefaults.common.commandFor(event)
    }

    @Throws(GeneralSecurityException::class)
    override fun e(serialization: r21): CipherParameters {
        val template = serialization.b
        // A mismatched URL fails through require, so it surfaces as IllegalArgumentException
        // rather than the declared GeneralSecurityException.
        require(template.B() == "type.googleapis.com/google.crypto.tink.AesEaxKey") {
            "Wrong type URL in call to AesEaxParameters.parseParameters: ${template.B()}"
        }
        // Parse failures are rewrapped with the original as cause, so callers see
        // GeneralSecurityException for malformed template bytes.
        val keyFormat = try {
            q41.y(template.A(), t71.c)
        } catch (parseError: o81) {
            throw GeneralSecurityException("Parsing AesEaxParameters failed: ", parseError)
        }
        val builder = om().apply {
            P(keyFormat.v())
            J(keyFormat.z().v())
            n0 = 16
            o0 = s01.a(template.z())
        }
        return builder.a0()
    }

    // Hands the cached purchases to the logger, then empties the cache.
    fun flushPurchases() {
        // Once the crash shield has marked this instance, the flush does nothing and the cache is
        // left as it is.
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val purchases = GetTransaction.purchases()
            // If the wrapper class is marked crashing or reading its skuDetails throws, the logger
            // gets an empty map instead of null.
            val skuDetails = if (!CrashShieldHandler.isObjectCrashing(BillingClientWrapper::class.java)) {
                try {
                    BillingClientWrapper.skuDetails
                } catch (error: Throwable) {
                    CrashShieldHandler.handleThrowable(error, BillingClientWrapper::class.java)
                    null
                }
            } else null
            PurchaseLogger.filterPurchaseLogging(purchases, skuDetails ?: emptyMap())
            // The cache is emptied only after the logger call returns. If logging throws, the
            // catch skips this step and the purchases remain for a later flush.
            GetTransaction.purchases().clear()
        } catch (error: Throwable) {
            CrashShieldHandler.handleThrowable(error, this)
        }
    }

    override fun o(json: JSONObject): Any {
        // Serializes the object to its JSON text and returns a stream over those bytes, encoded
        // with the charset held in that field.
        return ByteArrayInputStream(json.toString().toByteArray(jj_2.a))
    }

    override fun get(): Any {
        f7_2.l0.zza() as h7_2
        // The flag value is unboxed as a Long, so a value of another type throws
        // ClassCastException.
        val flagValue = h7_2.w.b()
        return (flagValue as Long).toLong()
    }

    /**
     * Casts only: null passes through, and a non-null value that is not a ByteArray throws
     * ClassCastException.
     */
    override fun apply(value: Any?): Any? {
        return value as ByteArray?
    }

    override fun create(configuration: OpenHelperConfig): OpenHelper {
        // Passes the five configuration fields unchanged and in this order to DefaultOpenHelper.
        return DefaultOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }

    @Throws(JsonFormatException::class)
    override fun parse(reader: JsonTokenReader, scale: Float): Any {
        val token = reader.peek()
        val point: PointF
        if (token == JsonToken.BEGIN_ARRAY || token == JsonToken.BEGIN_OBJECT) {
            point = JsonUtils.jsonToPoint(reader, scale)
        } else {
            if (token != JsonToken.NUMBER) {
                throw IllegalArgumentException("Cannot convert json to point. Next token is $token")
            }
            point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
            // Skips everything after the first two numbers so the reader ends at the close of the
            // enclosing container; the third value in 2, 3, 9 is discarded.
            while (reader.hasNext()) {
                reader.skipValue()
            }
        }
        return point
    }

    override fun d(value: Any?) {
        (value as m00).v()
    }

    companion object {
        @JvmField
        var sharedState: SharedState? = null

        /**
         * Ten distinct instances are created with the no-argument constructor when the companion
         * initializes, so they can be told apart by identity.
         */
        @JvmField
        val ALPHA = BillingHandler()

        @JvmField
        val BETA = BillingHandler()

        @JvmField
        val GAMMA = BillingHandler()

        @JvmField
        val DELTA = BillingHandler()

        @JvmField
        val EPSILON = BillingHandler()

        @JvmField
        val ZETA = BillingHandler()

        @JvmField
        val ETA = BillingHandler()

        @JvmField
        val THETA = BillingHandler()

        @JvmField
        val IOTA = BillingHandler()

        @JvmField
        val KAPPA = BillingHandler()

        // Sets up the billing client wrapper once and, while the billing service is connected,
        // queries either the purchase history or the current purchases.
        @JvmStatic
        fun refreshPurchases(context: Context) {
            // Returns early when the class is marked crashing or when reflection cannot find the
            // billing library's Purchase class. The refresh is therefore a no-op without that
            // library.
            if (CrashShieldHandler.isObjectCrashing(BillingHandler::class.java)) {
                return
            }
            try {
                if (BillingReflection.findClass("com.android.billingclient.api.Purchase") == null) {
                    return
                }
                // The lock makes initialization run once among concurrent callers. The first
                // caller sees false, initializes, and sets true before releasing the lock, so
                // later callers skip straight to getInstance.
                val wrapper = synchronized(BillingClientWrapper.state) {
                    val initialized: AtomicBoolean? = if (!CrashShieldHandler.isObjectCrashing(BillingClientWrapper::class.java)) {
                        try {
                            BillingClientWrapper.initialized
                        } catch (error: Throwable) {
                            CrashShieldHandler.handleThrowable(error, BillingClientWrapper::class.java)
                            null
                        }
                    } else null
                    if (!initialized!!.get()) {
                        GetTransaction.initialize(context)
                        var initializedFlag: AtomicBoolean? = null
                        if (!CrashShieldHandler.isObjectCrashing(BillingClientWrapper::class.java)) {
                            try {
                                initializedFlag = BillingClientWrapper.initialized
                            } catch (error: Throwable) {
                                CrashShieldHandler.handleThrowable(error, BillingClientWrapper::class.java)
                            }
                        }
                        initializedFlag!!.set(true)
                    }
                    BillingClientWrapper.getInstance()
                }
                // A null wrapper means nothing can be queried on this call.
                if (wrapper == null) {
                    return
                }
                // Queries run only while the connected flag is true, and BillingProxyHandler sets
                // and clears that flag from setup and disconnect callbacks. Otherwise this call
                // queries nothing.
                if (GetTransaction.serviceConnected().get()) {
                    // When history is eligible, the request runs as a BoundJob with code 24 around
                    // TaskRunnable(10). Otherwise current purchases are queried with
                    // TaskRunnable(11), and both codes are passed as given.
                    if (PurchaseLogger.eligibleQueryPurchaseHistory()) {
                        val historyTask = TaskRunnable(10)
                        if (!CrashShieldHandler.isObjectCrashing(wrapper)) {
                            try {
                                wrapper.executeRequest(BoundJob(24, wrapper, historyTask))
                            } catch (error: Throwable) {
                                CrashShieldHandler.handleThrowable(error, wrapper)
                            }
                        }
                    } else {
                        wrapper.queryPurchases(TaskRunnable(11))
                    }
                }
            } catch (error: Throwable) {
                CrashShieldHandler.handleThrowable(error, BillingHandler::class.java)
            }
        }
    }
}
