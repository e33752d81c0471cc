package tasks

import app.flow.PaymentRequestModel
import app.sync.PaymentExtraRecorder
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body MainViewModel launches for this payment: app.sync's PaymentExtraRecorder.
 */
fun RecordPaymentExtraTask(
    viewModel: MainViewModel,
    model: PaymentRequestModel,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = { viewModel.PaymentExtraRecorder(model) }
