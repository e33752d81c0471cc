/*
 * Fetches the user's orders through the payment repository and posts them to ordersLiveData as a
 * ZionResult. A returned exception is wrapped in a ZionResult's error field, so observers read one
 * type.
 */
package app.sync

import com.evroria.legacy.app.framework.ZionResult
import com.evroria.legacy.app.viewmodel.MainViewModel

import app.billing3.PaymentRepository

import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel

suspend fun pendingTasksOrdersLoader(viewModel: MainViewModel, getUserData: UserDataRequestModel) {
    // The cast throws ClassCastException if the data source is not a PaymentRepository.
    when (val result = (viewModel.useCases.getOrdersV2Response.gateway.repository as PaymentRepository)
        .getOrdersV2(getUserData)) {
        is SuccessResult<*> -> {
            // postValue lets this run off the main thread; the value reaches observers on the main
            // thread.
            viewModel.ordersLiveData.postValue(result.data as ZionResult)
        }
        is ErrorResult -> {
            viewModel.ordersLiveData.postValue(
                ZionResult(
                    error = result.exception
                )
            )
        }
    }
}
