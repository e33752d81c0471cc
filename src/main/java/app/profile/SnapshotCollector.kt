package app.profile

import android.util.Log
import androidx.compose.ui.platform.b3_2
import app.banner.ToolIdSupplier
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.coroutines.cancellation.CancellationException
import z0.g0_2

class SnapshotCollector(
    private val pagerState: g0_2,
    private val viewModel: MainViewModel,
) {
    /**
     * Any exception other than coroutine cancellation is logged and swallowed, so collect() still
     * returns normally; cancellation is rethrown.
     */
    suspend fun collect() {
        try {
            tf.a.B(ToolIdSupplier(pagerState, 3))
                .collect(b3_2(viewModel, 3))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.i("Snapshot error ", e.toString())
        }
    }
}
