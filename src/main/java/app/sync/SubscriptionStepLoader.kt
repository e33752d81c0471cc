/*
 * Loads the user's subscription through the getUserSubscriptionResponse use case's repository,
 * logs the whole result and publishes it to videoCloseLiveData. An error is converted into a
 * ZionResult with its exception.
 */
package app.sync

import android.util.Log
import app.billing3.PaymentRepository
import app.domain.interactors.ZionResult
import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import com.evroria.legacy.app.viewmodel.MainViewModel

suspend fun MainViewModel.SubscriptionStepLoader(req: UserDataRequestModel) {
    ((useCases.getUserSubscriptionResponse.gateway.repository as PaymentRepository).getUserSubscription(req)).let {
        with(videoCloseLiveData) {
            when (it) {
                is SuccessResult<*> -> {
                    // The result is logged before the cast below, so a success whose data is not a
                    // ZionResult is still logged before it throws.
                    Log.i("SUBSCRIPTION STEP VIEWMODEL", it.toString())
                    this.setValue(it.data as ZionResult)
                }
                is ErrorResult -> {
                    Log.i("SUBSCRIPTION STEP VIEWMODEL", it.toString())
                    // Handle the specific error
                    this.setValue(ZionResult(error = it.exception))
                }
                else -> {}
            }
        }
    }
}
