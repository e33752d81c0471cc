package tasks

import app.billing2.PaymentDataSourceImp
import app.flow.PaymentRequestModel
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body MainViewModel launches for this payment (app.sync's PaymentExtraRecorder): the
 * extra-pack payment is recorded and the answer goes to recordPaymentExtraLiveData.
 */
fun RecordPaymentExtraTask(
    viewModel: MainViewModel,
    model: PaymentRequestModel,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    viewModel.recordPaymentExtraLiveData.postResult(
        (viewModel.interactors.purchaseExtraPackAndroidRequest.gateway.repository as PaymentDataSourceImp).recordExtraPackPayment(model)
    )
}
