/*
 * Turns token and deadline failures from a payment RPC into ErrorResult values written to a shared
 * holder, and on retry re-runs the matching repository request. Every failure handler stores the
 * same kind of ZionError in all three branches, so kind changes behaviour only in retryLogin. The
 * holder is the single output, so whichever callback runs last decides what the caller reads.
 */
package app.billing2

import android.util.Log
import app.ads.SessionPrefs
import app.domain.interactors.LoginCallback
import app.domain.interactors.ZionError
import app.flow.ErrorResult
import app.flow.PaymentRequestModel
import com.evroria.legacy.common.ApplicationInstance
import io.grpc.StatusRuntimeException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// kind selects the request retried in retryLogin: 0 plan ids, 1 extra pack, otherwise subscription payment
class RecordPaymentCallback(
    private val holder: Ref.ObjectRef<in Any?>,
    private val repository: PaymentDataSourceImp,
    private val flow: PaymentRequestModel,
    private val kind: Int,
) : LoginCallback {
    /**
     * First raises the new-refresh-token flag, then records the status as deadlineExceeded. For
     * example, kind 5 takes the else branch and ends exactly as kind 0 does.
     */
    override fun onDeadlineExceeded(error: StatusRuntimeException) {
        when (kind) {
            0 -> {
                // The log line carries only a marker showing whether SessionPrefs.prefs is set; no
                // token value is written.
                Log.v(
                    "checkToken 4=",
                    if (SessionPrefs.prefs != null) "<hidden>" else ""
                )
                ApplicationInstance.setNewRefreshTokenRequested(true)
                holder.element = ErrorResult(exception = ZionError(deadlineExceeded = error.status))
            }
            1 -> {
                Log.v(
                    "checkToken 4=",
                    if (SessionPrefs.prefs != null) "<hidden>" else ""
                )
                ApplicationInstance.setNewRefreshTokenRequested(true)
                holder.element = ErrorResult(exception = ZionError(deadlineExceeded = error.status))
            }
            else -> {
                Log.v(
                    "checkToken 4=",
                    if (SessionPrefs.prefs != null) "<hidden>" else ""
                )
                ApplicationInstance.setNewRefreshTokenRequested(true)
                holder.element = ErrorResult(exception = ZionError(deadlineExceeded = error.status))
            }
        }
    }

    /**
     * Records the status as errorTokenInvalid without logging and without touching the refresh
     * flag.
     */
    override fun onErrorTokenInvalid(error: StatusRuntimeException) {
        when (kind) {
            0 -> holder.element = ErrorResult(exception = ZionError(errorTokenInvalid = error.status))
            1 -> holder.element = ErrorResult(exception = ZionError(errorTokenInvalid = error.status))
            else -> holder.element = ErrorResult(exception = ZionError(errorTokenInvalid = error.status))
        }
    }

    /**
     * runBlocking holds the calling thread until the launched request finishes. As a result,
     * holder already contains the fresh result, replacing any earlier ErrorResult, when retryLogin
     * returns.
     */
    override fun retryLogin() {
        when (kind) {
            0 -> runBlocking {
                launch {
                    Log.v(
                        "checkToken 3=",
                        if (SessionPrefs.prefs != null) "<hidden>" else ""
                    )
                    // Kind 0 retries the plan-id lookup and keeps whatever the repository returns,
                    // error or not.
                    holder.element = repository.getSubscriptionPlanIds(flow)
                }.join()
            }
            1 -> runBlocking {
                launch {
                    Log.v(
                        "checkToken 3=",
                        if (SessionPrefs.prefs != null) "<hidden>" else ""
                    )
                    // Kind 1 retries the extra-pack payment.
                    holder.element = repository.recordExtraPackPayment(flow)
                }.join()
            }
            else -> runBlocking {
                // Same pattern as the other branches, written with a named job.
                val job = launch {
                    Log.v(
                        "checkToken 3=",
                        if (SessionPrefs.prefs != null) "<hidden>" else ""
                    )
                    holder.element = repository.recordSubscriptionPayment(flow)
                }
                // Waits for the subscription payment to finish before runBlocking returns.
                job.join()
            }
        }
    }

    /**
     * An access-token failure is stored as refreshTokenExpires. Unlike onDeadlineExceeded, this
     * leaves the new-refresh-token flag untouched.
     */
    override fun onRefreshTokenExpired(error: StatusRuntimeException) {
        when (kind) {
            0 -> {
                Log.v(
                    "checkToken 5=",
                    if (SessionPrefs.prefs != null) "<hidden>" else ""
                )
                holder.element = ErrorResult(exception = ZionError(refreshTokenExpires = error.status))
            }
            1 -> {
                Log.v(
                    "checkToken 5=",
                    if (SessionPrefs.prefs != null) "<hidden>" else ""
                )
                holder.element = ErrorResult(exception = ZionError(refreshTokenExpires = error.status))
            }
            else -> {
                Log.v(
                    "checkToken 5=",
                    if (SessionPrefs.prefs != null) "<hidden>" else ""
                )
                holder.element = ErrorResult(exception = ZionError(refreshTokenExpires = error.status))
            }
        }
    }

    /**
     * Records the status as tokenExpires, with the same result for every kind and nothing logged.
     */
    override fun onTokenExpired(error: StatusRuntimeException) {
        when (kind) {
            0 -> holder.element = ErrorResult(exception = ZionError(tokenExpires = error.status))
            1 -> holder.element = ErrorResult(exception = ZionError(tokenExpires = error.status))
            else -> holder.element = ErrorResult(exception = ZionError(tokenExpires = error.status))
        }
    }
}
