/*
 * Sends a rename request for one profile when invoked. First kj_2.P receives the order and profile
 * ids as strings; then loading is turned on and selection mode off. Next the request is launched
 * with D2ResultLoader. Finally a type-0 ProfileResultCallback waits on renameResponse to clear
 * loading and write the name into viewModel.orders at index.
 */
package app.profile

import android.content.Context
import android.util.Log
import androidx.lifecycle.x_2
import androidx.lifecycle.j
import app.filter.model.MutableValue
import app.flow.UserDataRequestModel
import app.sync.D2ResultLoader
import app.util3.Observers
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.launch

class RenameAction(
    val index: Int,
    val profileId: Long,
    val orderId: Long,
    val context: Context,
    val nameField: MutableValue,
    val lifecycleOwner: x_2,
    val viewModel: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        kj_2.P(
            orderId.toString(),
            profileId.toString()
        )

        viewModel.loading.set(java.lang.Boolean.TRUE)
        viewModel.selectionMode.set(java.lang.Boolean.FALSE)
        Log.i(
            "RENAME STEP",
            "Calling API ${nameField.getValue() as String}"
        )
        // Carries the trimmed name and profileId; "  Ann " is sent as "Ann", and a name that trims
        // to nothing is sent as an empty string.
        val renameRequest = UserDataRequestModel(
            "0",
            "0",
            "",
            null,
            false,
            0L,
            (nameField.getValue() as String).trim().toString(),
            profileId,
            null,
            0,
            false,
            0L,
            null,
            15984
        )
        // Resets renameResponseData before the new request is launched.
        // The previous rename's observer goes first, so each result is handled once.
        viewModel.renameResponse.removeObservers(lifecycleOwner)
        viewModel.renameResponseData.j(null)
        // launch returns without waiting for D2ResultLoader, so the observer below is registered
        // while the request is already under way.
        com.bumptech.glide.e_2.h(viewModel).launch(block = D2ResultLoader(viewModel, renameRequest, null))
        // Each call registers its observer on renameResponse, handled as type 0.
        Observers.observe(
            viewModel.renameResponse,
            lifecycleOwner,
            ProfileResultCallback(viewModel, index, nameField, context, lifecycleOwner, 0)
        )
    }
}
