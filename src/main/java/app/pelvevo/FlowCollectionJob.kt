package app.pelvevo

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import app.ui.subscription.m0

/**
 * Any exception other than cancellation ends collection and is only logged. The caller sees a normal return.
 */
suspend fun collectFlowCounts(repository: m0, sink: t1.u_2) {
    try {
        tf.a.B(CountLambda(repository, 0)).collect(
            androidx.compose.material3.f_2(sink, 1)
        )
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Only the exception's string form is kept; the stack trace is dropped.
        Log.i("Snapshot error ", e.toString())
    }
}
