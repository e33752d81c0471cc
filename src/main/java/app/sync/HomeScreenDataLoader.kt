/*
 * Loads home screen data through the RecordPaymentDataSource behind the use case and posts it to
 * homeScreenLiveData. A success posts the returned ZionResult; a failure posts a ZionResult
 * holding only the exception.
 */
package app.sync

import com.evroria.legacy.app.framework.ZionResult
import com.evroria.legacy.app.viewmodel.MainViewModel

import app.payment.RecordPaymentDataSource

import app.flow.ErrorResult
import app.flow.HomeDataRequest
import app.flow.SuccessResult

suspend fun homeScreenDataLoader(viewModel: MainViewModel, homeDataRequest: HomeDataRequest) {
    // Throws ClassCastException when the use case's data source is some other type.
    when (val result = (viewModel.useCases.getHomeScreenDataUseCase.repository.dataSource as RecordPaymentDataSource)
        .loadHomeScreen(homeDataRequest)) {
        is SuccessResult<*> -> {
            viewModel.homeScreenLiveData.postValue(result.data as ZionResult)
        }
        is ErrorResult -> {
            viewModel.homeScreenLiveData.postValue(
                ZionResult(
                    error = result.exception
                )
            )
        }
    }
}
