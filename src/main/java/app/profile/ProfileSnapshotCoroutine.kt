/*
 * Collects a flow built from a snapshot of gridState into a kind-0 ProfileEventCollector. That
 * collector may advance the edits page and call onResult with false as indices near the end of
 * profiles.
 */
package app.profile

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import app.pelvevo.CountLambda
import app.items.ProfileItem
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import tf.FlowFactory
import app.ui.subscription.m0

class ProfileSnapshotCoroutine(
    private val gridState: m0,
    private val profiles: List<ProfileItem>,
    private val viewModel: MainViewModel,
    private val onResult: (Any) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            FlowFactory
                .fromSnapshot(CountLambda(gridState, 2))
                .collect(
                    ProfileEventCollector(
                        0,
                        viewModel,
                        onResult,
                        profiles
                    )
                )
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops as expected. Any other failure is
            // only logged, which ends collection without passing the error to the caller.
            if (e is CancellationException) throw e
            Log.i("Snapshot error ", e.toString())
        }
    }

}
