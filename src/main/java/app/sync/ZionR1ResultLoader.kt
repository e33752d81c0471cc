/*
 * Fetches the user's edits via the getUserEdits use case's repository and sets userEditsResult
 * from the outcome. It holds either the success data cast to ZionResult or a ZionResult built from
 * the error's exception.
 */
package app.sync

import app.billing3.PaymentRepository
import app.domain.interactors.ZionResult
import app.flow.ErrorResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import com.evroria.legacy.app.viewmodel.MainViewModel

suspend fun MainViewModel.ZionR1ResultLoader(req: UserDataRequestModel) {
    ((useCases.getUserEdits.gateway.repository as PaymentRepository).getUserEdits(req)).let {
        with(userEditsResult) {
            when (it) {
                is SuccessResult<*> -> {
                    // Success data that is not a ZionResult makes this cast throw, leaving
                    // userEditsResult unchanged.
                    this.setValue(it.data as ZionResult)
                }
                is ErrorResult -> {
                    // Handle the specific error
                    this.setValue(ZionResult(error = it.exception))
                }
                else -> {}
            }
        }
    }
}
