/*
 * Sends the user data to the repository's model training status update and posts the reply to
 * saveLiveData. Success data is cast to ZionResult; an error becomes a ZionResult carrying only
 * the exception.
 */
package app.sync

import com.evroria.legacy.app.framework.ZionResult
import com.evroria.legacy.app.viewmodel.MainViewModel

import app.billing3.PaymentRepository

import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel

suspend fun modelTrainingStatusLoader(viewModel: MainViewModel, getUserData: UserDataRequestModel) {
    // The cast throws ClassCastException if the data source is not a PaymentRepository.
    when (val result = (viewModel.useCases.updateModelTrainingStatusV2Response.gateway.repository as PaymentRepository)
        .updateModelTrainingStatusV2(getUserData)) {
        is SuccessResult<*> -> {
            // Data that is null or not a ZionResult makes this cast throw instead of posting.
            viewModel.saveLiveData.postValue(result.data as ZionResult)
        }
        is ErrorResult -> {
            viewModel.saveLiveData.postValue(
                ZionResult(
                    error = result.exception
                )
            )
        }
    }
}
