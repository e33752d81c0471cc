/*
 * Records a subscription payment via the recordSubscriptionPaymentRequest use case's repository,
 * logs the outcome and publishes it to subscriptionPaymentResult. An error is turned into a
 * ZionResult holding the exception.
 */
package app.sync

import android.util.Log
import app.billing2.PaymentDataSourceImp
import app.domain.interactors.ZionResult
import app.flow.ErrorResult
import app.flow.PaymentRequestModel
import app.flow.SuccessResult
import com.evroria.legacy.app.viewmodel.MainViewModel

suspend fun MainViewModel.PaymentRecorder(req: PaymentRequestModel) {
    ((useCases.recordSubscriptionPaymentRequest.gateway.repository as PaymentDataSourceImp).recordSubscriptionPayment(req)).let {
        with(subscriptionPaymentResult) {
            when (it) {
                is SuccessResult<*> -> {
                    // The cast comes before logging, so data that is not a ZionResult throws
                    // before anything is logged or published.
                    val result = it.data as ZionResult
                    Log.d("MainViewModel"," MainViewModel recordPayment result =  "+it.data)
                    this.setValue(result)
                }
                is ErrorResult -> {
                    Log.d("MainViewModel","MainViewModel recordPayment error =  "+ it.exception)
                    // Handle the specific error
                    this.setValue(ZionResult(error = it.exception))
                }
                else -> {}
            }
        }
    }
}
