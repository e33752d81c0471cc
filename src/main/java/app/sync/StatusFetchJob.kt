/*
 * Gets subscription plan ids for a PaymentRequestModel through the status use case's gateway
 * repository, cast to PaymentDataSourceImp, and stores the outcome in mainViewModel.retryLiveData
 * with setValue. Unlike the other jobs here, its params are a PaymentRequestModel rather than a
 * UserDataRequestModel. invoke builds a fresh instance and starts it at state 0, and a suspended
 * fetch resumes it at state 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync

import app.billing2.PaymentDataSourceImp
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.flow.ErrorResult
import app.flow.PaymentRequestModel
import app.flow.SuccessResult
import framework.ZionResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class StatusFetchJob(
    val mainViewModel: MainViewModel,
    val requestParams: PaymentRequestModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Only 0 and 1 are valid; resuming an instance whose label is neither throws
     * IllegalStateException.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StatusFetchJob(mainViewModel, requestParams, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as StatusFetchJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val outcome: Any?
        when (label) {
            0 -> {
                // invoke passes Result.success(Unit) here, so on the path through invoke this call
                // returns normally.
                result.getOrThrow()
                val useCase = mainViewModel.useCases.statusUseCase
                label = 1
                // Runs the suspending call with this job as its continuation.
                outcome = suspend { (useCase.gateway.repository as PaymentDataSourceImp).getSubscriptionPlanIds(requestParams) }
                    .startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                outcome = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Failures reach retryLiveData as a new ZionResult whose error is the exception from the
        // ErrorResult.
        when (outcome) {
            is SuccessResult<*> -> mainViewModel.retryLiveData.setValue(outcome.data as ZionResult)
            is ErrorResult -> mainViewModel.retryLiveData.setValue(ZionResult(error = outcome.exception))
        }
        return Unit
    }
}
