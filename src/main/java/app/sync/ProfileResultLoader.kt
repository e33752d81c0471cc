/*
 * Deletes the user profile for requestParams through the use case's gateway repository and stores
 * the outcome in mainViewModel.profileLiveData with setValue. invoke builds a new loader through
 * create, which keeps the same view model and params, and drives it from state 0. completion
 * defaults to null, so a loader can be built without a parent continuation. Success stores the
 * returned ZionResult, and failure stores a ZionResult that carries the exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.sync

import app.billing3.PaymentRepository
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import app.domain.interactors.ZionResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body for the profile delete (deleteUserProfile), run as a two-step state machine:
 * label 0 starts the call and label 1 takes the value it resumes with.
 */
internal class ProfileResultLoader(
    val mainViewModel: MainViewModel,
    val requestParams: UserDataRequestModel,
    completion: Continuation<Any?>? = null
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ProfileResultLoader(mainViewModel, requestParams, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ProfileResultLoader).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val outcome: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val useCase = mainViewModel.useCases.getDeleteUserProfileResponse
                label = 1
                // Runs the suspending call with this job as its continuation.
                outcome = suspend { (useCase.gateway.repository as PaymentRepository).deleteUserProfile(requestParams) }
                    .startCoroutineUninterceptedOrReturn(this)
                // COROUTINE_SUSPENDED tells the caller the delete is still running; a later
                // resumeWith calls invokeSuspend again with label already 1.
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                outcome = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // ZionResult here is app.domain.interactors.ZionResult, not the framework.ZionResult the
        // sibling jobs import, so outcome.data must be of this type or the cast throws.
        when (outcome) {
            is SuccessResult<*> -> mainViewModel.profileLiveData.setValue(outcome.data as ZionResult)
            is ErrorResult -> mainViewModel.profileLiveData.setValue(ZionResult(error = outcome.exception))
        }
        return Unit
    }
}
