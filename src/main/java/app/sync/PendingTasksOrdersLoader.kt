package app.sync

import app.domain.interactors.ZionResult
import com.evroria.legacy.app.viewmodel.MainViewModel

import app.billing3.RecordPaymentRepository

import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel

suspend fun pendingTasksOrdersLoader(viewModel: MainViewModel, getUserData: UserDataRequestModel) {
    // The cast throws ClassCastException if the data source is not a RecordPaymentRepository.
    when (val result = (viewModel.useCases.pendingTasksOrdersUseCase.repository.dataSource as RecordPaymentRepository)
        .pendingTasksOrders(getUserData)) {
        is SuccessResult -> {
            // Pending tasks and orders are posted to adPlayLiveData, so that is the field its
            // observers watch.
            viewModel.adPlayLiveData.postValue(result.data as ZionResult)
        }
        is ErrorResult -> {
            viewModel.adPlayLiveData.postValue(
                ZionResult(
                    error = result.exception
                )
            )
        }
    }
}
