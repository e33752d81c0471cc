/*
 * Asks the payment repository to update the free packs popup status for the given user data. The
 * outcome is posted to freePackTrainStatusLiveData as a ZionResult in both branches, so observers
 * handle one type.
 */
package app.sync

import com.evroria.legacy.app.framework.ZionResult
import com.evroria.legacy.app.viewmodel.MainViewModel

import app.billing3.PaymentRepository

import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel

suspend fun freePackTrainStatusLoader(viewModel: MainViewModel, getUserData: UserDataRequestModel) {
    when (val result = (viewModel.useCases.updateFreePackPopupStatus.gateway.repository as PaymentRepository)
        .updateFreePacksPopUpStatus(getUserData)) {
        is SuccessResult<*> -> {
            viewModel.freePackTrainStatusLiveData.postValue(result.data as ZionResult)
        }
        is ErrorResult -> {
            // A failure is wrapped with only the exception set, so observers tell it apart from a
            // success by the error field.
            viewModel.freePackTrainStatusLiveData.postValue(
                ZionResult(
                    error = result.exception
                )
            )
        }
    }
}
