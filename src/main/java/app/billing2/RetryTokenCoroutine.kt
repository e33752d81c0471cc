/*
 * Retries the subscription payment from a coroutine. It logs only whether session prefs exist,
 * then suspends on the repository call and writes the result into target, which the caller reads
 * once the block completes.
 */
package app.billing2

import android.util.Log
import app.ads.SessionPrefs
import app.flow.PaymentRequestModel
import kotlin.jvm.internal.Ref

class RetryTokenCoroutine(
    private val target: Ref.ObjectRef<Any?>,
    private val repository: PaymentDataSourceImp,
    private val flow: PaymentRequestModel,
) {
    suspend fun run() {
        Log.v(
            "checkToken 3=",
            if (SessionPrefs.prefs != null) "<hidden>" else ""
        )
        // target changes only if the call returns normally.
        target.element = repository.recordSubscriptionPayment(flow)
    }
}

// The block launchAndJoin starts: the subscription payment retried into target.
fun createPaymentBlock(
    target: Ref.ObjectRef<Any?>,
    repository: PaymentDataSourceImp,
    flow: PaymentRequestModel,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { RetryTokenCoroutine(target, repository, flow).run() }
