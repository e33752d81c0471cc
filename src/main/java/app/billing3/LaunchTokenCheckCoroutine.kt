/*
 * Runs tokenCheckCoroutine in a child coroutine of this scope and suspends until it completes, so
 * the result holder is filled once this returns.
 */
package app.billing3

import app.flow.UserDataRequestModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.launchTokenCheckCoroutine(
    result: Ref.ObjectRef<Any?>,
    repository: PaymentRepository,
    modelPurchaseRequest: UserDataRequestModel
) {
    val job = launch {
        tokenCheckCoroutine(result, repository, modelPurchaseRequest)
    }
    // Without this join the caller could read result too early.
    job.join()
}
