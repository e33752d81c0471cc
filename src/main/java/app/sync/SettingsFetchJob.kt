/*
 * Fetches settings for requestParams with the fetchSettings extension on RecordPaymentRepository
 * and passes the result to mainViewModel.shareLiveData.k. The label field carries the job from
 * starting the fetch (0) to reading its resumed value (1). create and invoke give every run its
 * own instance with the same view model and params.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync

import app.billing3.RecordPaymentRepository
import app.billing3.fetchSettings
import androidx.lifecycle.k
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import framework.ZionResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@Suppress("EXPOSED_SUPER_CLASS")
class SettingsFetchJob(
    val mainViewModel: MainViewModel,
    val requestParams: UserDataRequestModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    var label = 0

    /**
     * The value argument, which is the scope passed to invoke, is ignored; only the completion is
     * kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SettingsFetchJob(mainViewModel, requestParams, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SettingsFetchJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val outcome: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val useCase = mainViewModel.useCases.settingsUseCase
                // Moved to 1 ahead of the call; if the call suspends, the resume reruns
                // invokeSuspend, which must go straight to reading the result.
                label = 1
                // Runs the suspending call with this job as its continuation.
                outcome = suspend { (useCase.repository.dataSource as RecordPaymentRepository).fetchSettings(requestParams) }
                    .startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                outcome = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A SuccessResult whose data is null or not a ZionResult makes the cast throw before
        // shareLiveData is reached.
        when (outcome) {
            is SuccessResult<*> -> mainViewModel.shareLiveData.k(outcome.data as ZionResult)
            is ErrorResult -> mainViewModel.shareLiveData.k(ZionResult(error = outcome.exception))
        }
        return Unit
    }
}
