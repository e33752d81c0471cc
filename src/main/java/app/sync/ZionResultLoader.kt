package app.sync

import app.billing3.PaymentRepository
import app.domain.interactors.ZionResult
import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import com.evroria.legacy.app.viewmodel.MainViewModel

suspend fun MainViewModel.ZionResultLoader(req: UserDataRequestModel) {
    ((useCases.getUserProfileResponse.gateway.repository as PaymentRepository).getUserProfile(req)).let {
        with(userProfileResult) {
            // Results that are neither success nor error are ignored, and userProfileResult is
            // left unchanged.
            when (it) {
                is SuccessResult -> {
                    this.k(it.data as ZionResult)
                }
                is ErrorResult -> {
                    // Handle the specific error
                    this.k(ZionResult(error = it.exception))
                }
                else -> {}
            }
        }
    }
}
