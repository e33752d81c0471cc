/*
 * Requests deletion of the user profile described by the user data and posts the outcome to
 * deleteProfileStep1LiveData. It posts either the repository's ZionResult or a ZionResult holding
 * the exception.
 */
package app.sync

import com.evroria.legacy.app.framework.ZionResult
import com.evroria.legacy.app.viewmodel.MainViewModel

import app.billing3.PaymentRepository

import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel

suspend fun profileStepDeleteLoader(viewModel: MainViewModel, getUserData: UserDataRequestModel) {
    // Throws ClassCastException if the use case's repository is not a PaymentRepository.
    when (val result = (viewModel.useCases.getDeleteUserProfileResponse.gateway.repository as PaymentRepository)
        .deleteUserProfile(getUserData)) {
        is SuccessResult<*> -> {
            viewModel.deleteProfileStep1LiveData.postValue(result.data as ZionResult)
        }
        is ErrorResult -> {
            viewModel.deleteProfileStep1LiveData.postValue(
                ZionResult(
                    error = result.exception
                )
            )
        }
    }
}
