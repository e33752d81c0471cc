/*
 * Turns each kind of gRPC failure reported through LoginCallback into an ErrorResult assigned to
 * resultRef.k0. On retry, it constructs one of seventeen classes picked by variant. The four
 * failure handlers put the exception's status into a different one of ZionError's five constructor
 * arguments: deadline first, token expired second, refresh token expired third, token invalid
 * fourth. The fifth argument is always null, so a reader of the result can tell the failures apart
 * by which argument is non-null. The deadline and refresh-expiry handlers also read the stored
 * access token, but only to log whether one exists. The deadline handler also raises
 * ApplicationInstance.isNewRefreshTokenRequested for every variant except 9, and retryLogin hands
 * the same resultRef, paymentRepository and request to whatever it constructs.
 */
@file:Suppress("UNCHECKED_CAST")

package app.billing3

import android.util.Log
import app.ads.SessionPrefs
import app.domain.interactors.LoginCallback
import app.domain.interactors.ZionError
import app.flow.ErrorResult
import app.flow.UserDataRequestModel
import com.evroria.legacy.common.ApplicationInstance
import defaultNameState.JsonUtils
import io.grpc.StatusRuntimeException
import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.k0
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Writes gRPC failures into [resultRef] as an [ErrorResult]; [variant] selects
 * which background job [retryLogin] starts.
 */
class StatusCallback(
    @JvmField val resultRef: h0_2,
    @JvmField val paymentRepository: PaymentRepository,
    @JvmField val request: UserDataRequestModel,
    @JvmField val variant: Int,
) : LoginCallback {

    /**
     * Called on a deadline-exceeded failure. Each arm reads the stored token, logs a presence
     * marker, raises the refresh flag and then stores the status in ZionError's first argument.
     * The arms differ only for variant 9, so a change made to one arm has to be repeated in the
     * others to keep the behaviour uniform.
     */
    override fun onDeadlineExceeded(exception: StatusRuntimeException) {
        // Worked case: for variant 3 the flag becomes true and k0 holds
        // ErrorResult(ZionError(status, null, null, null, null)). For variant 9, k0 gets that same
        // value but the flag keeps whatever value it had before.
        when (variant) {
            8 -> {
                // SessionPrefs.prefs is nullable. When it is null, no lookup happens and the token
                // is taken as the empty string, which makes the log message below empty.
                val prefs = SessionPrefs.prefs
                // The value read here is used only to choose the log text and is dropped
                // afterwards. isNullOrEmpty below treats a null token and an empty one alike.
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                // Only a fixed marker or an empty string reaches the log, never the token text.
                // The log therefore shows whether a token was stored without exposing it.
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                // The global flag is written before the ErrorResult is assigned. Nothing in this
                // class ever sets it back to false.
                ApplicationInstance.isNewRefreshTokenRequested = true
                // Putting the status in the first argument is what marks this result as a deadline
                // failure rather than one of the three token failures handled below.
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            0 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                ApplicationInstance.isNewRefreshTokenRequested = true
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            1 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                ApplicationInstance.isNewRefreshTokenRequested = true
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            2 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                ApplicationInstance.isNewRefreshTokenRequested = true
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            3 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                ApplicationInstance.isNewRefreshTokenRequested = true
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            4 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                ApplicationInstance.isNewRefreshTokenRequested = true
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            5 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                ApplicationInstance.isNewRefreshTokenRequested = true
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            6 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                ApplicationInstance.isNewRefreshTokenRequested = true
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            7 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                ApplicationInstance.isNewRefreshTokenRequested = true
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            // Variant 9 is the one arm that leaves ApplicationInstance.isNewRefreshTokenRequested
            // untouched. A deadline failure under this variant still yields the same ErrorResult
            // but does not raise the refresh request.
            9 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            10 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                ApplicationInstance.isNewRefreshTokenRequested = true
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            11 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                ApplicationInstance.isNewRefreshTokenRequested = true
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            12 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                ApplicationInstance.isNewRefreshTokenRequested = true
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            13 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                ApplicationInstance.isNewRefreshTokenRequested = true
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            14 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                ApplicationInstance.isNewRefreshTokenRequested = true
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            15 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                ApplicationInstance.isNewRefreshTokenRequested = true
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
            else -> {
                // Any variant outside 0 to 15, such as -1 or 16, lands here and behaves like
                // variants 0 to 8 and 10 to 15, including raising the flag.
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 4=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                ApplicationInstance.isNewRefreshTokenRequested = true
                // Each deadline call assigns k0 exactly once, replacing whatever an earlier
                // callback or retry left there.
                resultRef.k0 = ErrorResult(ZionError(exception.getStatus(), null, null, null, null))
            }
        }
    }

    /**
     * Token-invalid failures carry the status in ZionError's fourth argument. No preference read,
     * log line or flag write happens here, for any variant.
     */
    override fun onErrorTokenInvalid(exception: StatusRuntimeException) {
        // Every arm, the else arm included, assigns the same value, so the variant does not change
        // the outcome. For example, variant 12 and variant 99 both leave k0 as
        // ErrorResult(ZionError(null, null, null, status, null)).
        when (variant) {
            8 -> {
                // The assignment replaces any earlier value of k0 rather than combining with it,
                // so only the most recent failure is kept.
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            0 -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            1 -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            2 -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            3 -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            4 -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            5 -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            6 -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            7 -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            9 -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            10 -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            11 -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            12 -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            13 -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            14 -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            15 -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
            else -> {
                resultRef.k0 = ErrorResult(ZionError(null, null, null, exception.getStatus(), null))
            }
        }
    }

    /**
     * Passes this callback's resultRef, paymentRepository and request unchanged to the constructor
     * of one class picked by variant. The constructed object is thus handed the same result holder
     * the failure handlers write to.
     */
    override fun retryLogin() {
        // Each variant from 0 to 15 names its own class, and every other value goes to the else
        // arm. For example, variant 5 constructs LaunchCheckTokenD, while variant 16 or -1
        // constructs LaunchFetchTokenAndStore.
        when (variant) {
            8 -> {
                // runBlocking holds the calling thread until its block returns. retryLogin
                // does not return before the job's construction inside the block has finished.
                runBlocking {
                    // The constructed object is the block's last expression, so runBlocking
                    // returns it, but retryLogin drops that value. Only what the constructor
                    // itself does has any effect.
                    LaunchGJob(resultRef, paymentRepository, request)
                }
            }
            0 -> {
                runBlocking {
                    // Variant 0 and the else arm construct different classes,
                    // AccessTokenFetchYJoin and LaunchFetchTokenAndStore, so an unknown variant
                    // does not fall back to variant 0's retry.
                    AccessTokenFetchYJoin(resultRef, paymentRepository, request)
                }
            }
            1 -> {
                runBlocking {
                    LaunchCheckTokenZCoroutine(resultRef, paymentRepository, request)
                }
            }
            2 -> {
                runBlocking {
                    LaunchAJob(resultRef, paymentRepository, request)
                }
            }
            3 -> {
                runBlocking {
                    // LaunchFetchTokenAndSave for variant 3, LaunchFetchTokenAndStoreI for variant
                    // 10 and LaunchFetchTokenAndStore for the else arm are three distinct classes
                    // despite their similar names.
                    LaunchFetchTokenAndSave(resultRef, paymentRepository, request)
                }
            }
            4 -> {
                runBlocking {
                    LaunchCheckTokenC(resultRef, paymentRepository, request)
                }
            }
            5 -> {
                runBlocking {
                    LaunchCheckTokenD(resultRef, paymentRepository, request)
                }
            }
            6 -> {
                runBlocking {
                    AccessTokenFetchEJoin(resultRef, paymentRepository, request)
                }
            }
            7 -> {
                runBlocking {
                    LaunchTokenCheckCoroutine(resultRef, paymentRepository, request)
                }
            }
            9 -> {
                runBlocking {
                    // Variant 9 retries through StartAndJoinJob. It is also the variant whose
                    // deadline handler skips the refresh flag, so both paths differ for this
                    // value.
                    StartAndJoinJob(resultRef, paymentRepository, request)
                }
            }
            10 -> {
                runBlocking {
                    LaunchFetchTokenAndStoreI(resultRef, paymentRepository, request)
                }
            }
            11 -> {
                runBlocking {
                    LaunchCheckTokenJ(resultRef, paymentRepository, request)
                }
            }
            12 -> {
                runBlocking {
                    // Each arm builds exactly one object per call. Calling retryLogin twice with
                    // the same variant constructs two separate instances that share one resultRef.
                    TemplateLaunchAndJoin(resultRef, paymentRepository, request)
                }
            }
            13 -> {
                runBlocking {
                    LaunchAndJoinCoroutine(resultRef, paymentRepository, request)
                }
            }
            14 -> {
                runBlocking {
                    LaunchCheckTokenMCoroutine(resultRef, paymentRepository, request)
                }
            }
            15 -> {
                runBlocking {
                    LaunchNJob(resultRef, paymentRepository, request)
                }
            }
            else -> {
                runBlocking {
                    // Reached for any variant other than 0 to 15, matching the else arms of the
                    // four failure handlers.
                    LaunchFetchTokenAndStore(resultRef, paymentRepository, request)
                }
            }
        }
    }

    /**
     * Refresh-token expiry stores the status in ZionError's third argument. Unlike the deadline
     * handler, it never touches isNewRefreshTokenRequested for any variant.
     */
    override fun onRefreshTokenExpired(exception: StatusRuntimeException) {
        when (variant) {
            8 -> {
                // The null-prefs rule matches the deadline handler: without SessionPrefs.prefs the
                // token counts as empty and the log message is empty.
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                // This tag ends in 5 rather than the deadline handler's 4, which is how the two
                // token-presence log lines can be told apart.
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                // Worked case: for variant 7 with a stored token, the log shows the marker and k0
                // becomes ErrorResult(ZionError(null, null, status, null, null)).
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            0 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            1 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            2 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            3 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            4 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            5 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            6 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            7 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            9 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            10 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            11 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            12 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            13 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            14 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            15 -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
            else -> {
                val prefs = SessionPrefs.prefs
                val accessToken = if (prefs != null) JsonUtils.readString(prefs, "access_token", "", "accessToken") else ""
                Log.v("checkToken 5=", if (accessToken.isNullOrEmpty()) "" else "<redacted>")
                // This else arm covers variants outside 0 to 15 with behaviour identical to every
                // numbered arm above.
                resultRef.k0 = ErrorResult(ZionError(null, null, exception.getStatus(), null, null))
            }
        }
    }

    /**
     * Token expiry puts the status in the second argument. With no logging and no flag change,
     * this handler and onErrorTokenInvalid differ only in which argument holds the status.
     */
    override fun onTokenExpired(exception: StatusRuntimeException) {
        when (variant) {
            8 -> {
                // A reader of the result can tell this case from a deadline failure because the
                // first argument is null here and the second is non-null.
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            0 -> {
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            1 -> {
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            2 -> {
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            3 -> {
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            4 -> {
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            5 -> {
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            6 -> {
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            7 -> {
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            9 -> {
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            10 -> {
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            11 -> {
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            12 -> {
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            13 -> {
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            14 -> {
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            15 -> {
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
            else -> {
                // As in the other handlers, an out-of-range variant still produces the same
                // ErrorResult as every numbered arm.
                resultRef.k0 = ErrorResult(ZionError(null, exception.getStatus(), null, null, null))
            }
        }
    }
}
