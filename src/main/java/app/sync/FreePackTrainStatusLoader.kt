package app.sync

import app.domain.interactors.ZionResult
import com.evroria.legacy.app.viewmodel.MainViewModel

import app.billing3.RecordPaymentRepository

import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel

suspend fun freePackTrainStatusLoader(viewModel: MainViewModel, getUserData: UserDataRequestModel) {
    // The cast throws ClassCastException if the data source is any other type, and nothing here
    // catches it.
    when (val result = (viewModel.useCases.getFreePackTrainStatusUseCase.repository.dataSource as RecordPaymentRepository)
        .getFreePackTrainStatus(getUserData)) {
        is SuccessResult -> {
            viewModel.freePackTrainStatusLiveData.postValue(result.data as ZionResult)
        }
        is ErrorResult -> {
            // Failures are wrapped in a ZionResult carrying only the error, so observers always
            // receive one type.
            viewModel.freePackTrainStatusLiveData.postValue(
                ZionResult(
                    error = result.exception
                )
            )
        }
    }
}
