package tasks

import app.flow.PaymentRequestModel
import app.sync.PaymentRecorder
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body MainViewModel launches for this payment: app.sync's PaymentRecorder.
 */
fun RecordPaymentTask(
    viewModel: MainViewModel,
    model: PaymentRequestModel,
    completion: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = { viewModel.PaymentRecorder(model) }
