/*
 * Rename action invoked with a ProfileItemContent receiver. kj_2.P receives the order and profile
 * ids on every call, but only a name that trims to a non-empty string starts the request. From
 * there it follows the same sequence as RenameAction: loading on, selection mode off,
 * D2ResultLoader launched, observer registered. The callback, however, gets type 1.
 */
package app.profile

import android.content.Context
import android.util.Log
import androidx.lifecycle.x_2
import androidx.lifecycle.j
import app.filter.model.MutableValue
import app.profile.ProfileItemContent
import app.flow.UserDataRequestModel
import app.sync.D2ResultLoader
import app.util3.Observers
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.launch

class RenameValidatedAction(
    val index: Int,
    val profileId: Long,
    val orderId: Long,
    val context: Context,
    val nameField: MutableValue,
    val lifecycleOwner: x_2,
    val viewModel: MainViewModel
) : Function1<ProfileItemContent, Unit> {
    override fun invoke(scope: ProfileItemContent) {
        kj_2.P(
            orderId.toString(),
            profileId.toString()
        )

        // Only rename when the entered name is not blank
        if ((nameField.getValue() as String).trim().toString().length > 0) {
            // loading stays TRUE until ProfileResultCallback.handle sets it FALSE.
            viewModel.loading.set(java.lang.Boolean.TRUE)
            viewModel.selectionMode.set(java.lang.Boolean.FALSE)
            Log.i(
                "RENAME STEP",
                "Calling API ${nameField.getValue() as String}"
            )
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
            // The previous rename's observer goes first, so each result is handled once.
            viewModel.renameResponse.removeObservers(lifecycleOwner)
            viewModel.renameResponseData.j(null)
            // launch returns without waiting for D2ResultLoader, so the observer is registered
            // after the request has started.
            com.bumptech.glide.e_2.h(viewModel).launch(block = D2ResultLoader(viewModel, renameRequest, null))
            // The observer is added again on every valid rename, and the callback clears the loading
            // flag.
            Observers.observe(
                viewModel.renameResponse,
                lifecycleOwner,
                ProfileResultCallback(viewModel, index, nameField, context, lifecycleOwner, 1)
            )
        }
    }
}
