package app.billing2

import app.flow.PaymentRequestModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts the payment block in a child coroutine and suspends until it completes.
suspend fun CoroutineScope.launchAndJoin(holder: Ref.ObjectRef<Any?>, dataSource: PaymentDataSourceImp,
                                          callback: PaymentRequestModel){
    val job = launch(block = createPaymentBlock(holder, dataSource, callback))
    // join does not rethrow the block's exception; a failure is handled by this scope's job
    // instead.
    job.join()
}
