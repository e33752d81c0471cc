/*
 * Records an extra-pack payment through the purchaseExtraPackAndroidRequest use case's repository,
 * logs the outcome and publishes it to extraPaymentResult. An error's exception is wrapped in a
 * new ZionResult.
 */
package app.sync

import android.util.Log
import app.billing2.PaymentDataSourceImp
import app.domain.interactors.ZionResult
import app.flow.ErrorResult
import app.flow.PaymentRequestModel
import app.flow.SuccessResult
import com.evroria.legacy.app.viewmodel.MainViewModel

suspend fun MainViewModel.PaymentExtraRecorder(req: PaymentRequestModel) {
    ((useCases.purchaseExtraPackAndroidRequest.gateway.repository as PaymentDataSourceImp).recordExtraPackPayment(req)).let {
        with(extraPaymentResult) {
            when (it) {
                is SuccessResult<*> -> {
                    // The cast fails with an exception if the success data is not a ZionResult, so
                    // nothing is published or logged.
                    this.setValue(it.data as ZionResult)
                    Log.d("MainViewModel"," recordPayment Extra result =  "+it.data)
                }
                is ErrorResult -> {
                    Log.d("MainViewModel"," recordPayment Extra error =  "+it.exception)
                    // Handle the specific error
                    this.setValue(ZionResult(error = it.exception))
                }
                else -> {}
            }
        }
    }
}
