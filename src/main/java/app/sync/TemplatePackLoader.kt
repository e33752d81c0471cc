/*
 * Creates a user package from the user data through the payment repository and posts the result to
 * templateSelectLiveData. A failure is posted as a ZionResult with only its error set.
 */
package app.sync

import com.evroria.legacy.app.framework.ZionResult
import com.evroria.legacy.app.viewmodel.MainViewModel

import app.billing3.PaymentRepository

import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel

suspend fun templatePackLoader(viewModel: MainViewModel, getUserData: UserDataRequestModel) {
    // The cast throws ClassCastException if the data source is not a PaymentRepository.
    when (val result = (viewModel.useCases.createUserPackage.gateway.repository as PaymentRepository)
        .createUserPackage(getUserData)) {
        is SuccessResult<*> -> {
            // Data that is null or of another type makes this cast throw instead of posting.
            viewModel.templateSelectLiveData.postValue(result.data as ZionResult)
        }
        is ErrorResult -> {
            viewModel.templateSelectLiveData.postValue(
                ZionResult(
                    error = result.exception
                )
            )
        }
    }
}
