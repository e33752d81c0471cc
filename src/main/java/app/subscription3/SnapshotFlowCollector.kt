package app.subscription3

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import androidx.compose.ui.platform.b3_2
import app.banner.ModelCountProvider
import app.ui.actions.s0_2
import w0.a0_2

class SnapshotFlowCollector(private val listState: a0_2, private val targetState: s0_2<Int>) {

    /**
     * Collects snapshots of the list state into the target state, logging any failure.
     */
    suspend fun collectSnapshots() {
        try {
            // Any exception thrown during collection, other than cancellation, is logged at info level and never rethrown.
            tf.a.B(ModelCountProvider(listState, 4)).collect(b3_2(targetState, 4))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.i("Snapshot error ", e.toString())
        }
    }
}
