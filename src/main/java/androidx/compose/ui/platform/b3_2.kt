package androidx.compose.ui.platform

import androidx.compose.runtime.MutableState
import com.evroria.ui.presentation.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import pb.RpcRecordPayment

/**
 * Collects a flow. Kind 1 is the main screen's data store: the home data saved there (by the
 * splash) makes the home page until the server's answer sets it. Kind 4 writes each value read into
 * its state; kinds 2 and 3 (a package grid's first visible index, the profile's tool id) read the
 * flow only: what they did with a value stands nowhere in the tree.
 */
class b3_2(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 1) {
            val viewModel = (target as MainActivity).mainViewModel
            val saved = value as RpcRecordPayment.GetHomeScreenDataResponse
            if (viewModel.homeScreenData.get() == null && saved.categorywiseTemplatePackagesCount > 0) {
                viewModel.homeScreenData.set(saved)
                viewModel.applyHomeScreenData(saved)
            }
            return
        }
        (target as? MutableState<Any?>)?.value = value
    }
}
