package tasks

import app.billing2.PaymentDataSourceImp
import app.flow.PaymentRequestModel
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body MainViewModel launches for this payment (app.sync's PaymentRecorder): the
 * subscription payment is recorded and the answer goes to recordPaymentLiveData.
 */
fun RecordPaymentTask(
    viewModel: MainViewModel,
    model: PaymentRequestModel,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    viewModel.recordPaymentLiveData.postResult(
        (viewModel.interactors.recordSubscriptionPaymentRequest.gateway.repository as PaymentDataSourceImp).recordSubscriptionPayment(model)
    )
}
