/*
 * Handles results of profile rename and delete calls. RenameAction and RenameValidatedAction
 * register it on viewModel.renameResponse with type 0 or 1 and a MutableValue holding the entered
 * name. The five-argument constructor fixes type at 2 and stores a profile id instead. b casts
 * each delivered value to ZionResult? and passes it to handle. handle first clears
 * viewModel.loading; on a non-null result it updates view model state from the rename or delete
 * response and shows any ZionError through PresentationScreensKt.showError.
 */
package app.profile

import android.content.Context
import android.util.Log
import androidx.lifecycle.i0_2
import androidx.lifecycle.x_2
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import app.filter.model.MutableValue
import app.items.OrderItem
import app.items.ProfileItem
import app.util.DataMappers
import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.ads.w
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.PresentationScreensKt

class ProfileResultCallback : i0_2<Any?> {
    /**
     * 0 and 1 select the rename path; every other value selects the delete path.
     */
    val type: Int
    val viewModel: MainViewModel
    val context: Context
    val lifecycleOwner: x_2
    val index: Int
    /**
     * Holds a MutableValue for the rename types and the profile id String for type 2; handle casts
     * it according to type.
     */
    val payload: Any?

    constructor(index: Int, context: Context, lifecycleOwner: x_2, viewModel: MainViewModel, profileId: String?) {
        type = 2
        this.viewModel = viewModel
        this.context = context
        this.lifecycleOwner = lifecycleOwner
        this.index = index
        payload = profileId
    }

    constructor(
        viewModel: MainViewModel,
        index: Int,
        nameField: MutableValue,
        context: Context,
        lifecycleOwner: x_2,
        type: Int
    ) {
        this.type = type
        this.viewModel = viewModel
        this.index = index
        payload = nameField
        this.context = context
        this.lifecycleOwner = lifecycleOwner
    }

    fun handle(result: ZionResult?) {
        when (type) {
            0 -> {
                // loading is cleared before the null check, so even a null result ends the loading
                // state.
                viewModel.loading.set(java.lang.Boolean.FALSE)
                if (result != null) {
                    val nameField = payload as MutableValue
                    val response = result.renameResponse
                    Log.i("RENAME STEP 1", (response?.getOrdersList()).toString())
                    // Writes the trimmed name into the OrderItem at index, so " Trip " becomes
                    // "Trip"; index must lie within viewModel.orders.
                    if (response != null) {
                        ((viewModel.orders.get() as List<*>)[index] as OrderItem).name
                            .setValue((nameField.getValue() as String).trim())
                    }
                    // The error check does not depend on the response check, so a result carrying
                    // both a response and a ZionError updates the name and also shows the error.
                    val exception = result.error
                    if (exception is ZionError) {
                        Log.i("RENAME STEP 2", exception.toString())
                        PresentationScreensKt.showError(exception, context, viewModel, lifecycleOwner)
                    }
                }
            }
            1 -> {
                viewModel.loading.set(java.lang.Boolean.FALSE)
                if (result != null) {
                    val nameField = payload as MutableValue
                    val response = result.renameResponse
                    Log.i("RENAME STEP 1", (response?.getOrdersList()).toString())
                    if (response != null) {
                        ((viewModel.orders.get() as List<*>)[index] as OrderItem).name
                            .setValue((nameField.getValue() as String).trim())
                    }
                    val exception = result.error
                    if (exception is ZionError) {
                        Log.i("RENAME STEP 2", exception.toString())
                        PresentationScreensKt.showError(exception, context, viewModel, lifecycleOwner)
                    }
                }
            }
            else -> {
                viewModel.loading.set(java.lang.Boolean.FALSE)
                if (result != null) {
                    // The cast requires that a non-null profileId was given to the constructor
                    // before a result arrives.
                    val profileId = payload as String
                    Log.i(
                        "DELETE PROFILE STEP 1",
                        result.toString()
                    )
                    val response = result.deleteResponse
                    if (response != null) {
                        val selectedIndex = viewModel.selectedProfileIndex
                        // If the deleted position is the selected one, the selection moves to 1:
                        // selected 3 with index 3 becomes 1, while selected 2 with index 3 stays
                        // 2.
                        if ((selectedIndex.get() as Number).toInt() == index) {
                            selectedIndex.set(1)
                        }
                        val selectedIds = viewModel.selectedProfileIds
                        v81.w(selectedIds.get() as Collection<*>).remove(profileId)
                        // Each profile item whose id equals profileId gets removed set to TRUE,
                        // including duplicates with the same id.
                        for (item in (viewModel.profileItems.get() as List<ProfileItem>)) {
                            if (item.id == profileId) {
                                item.removed.setValue(java.lang.Boolean.TRUE)
                            }
                        }
                        // The count, the shared ApplicationInstance holder (when present) and
                        // profileList all take the same list mapped from the response.
                        val userProfiles = DataMappers.toProfileList(response.getUserProfilesList())
                        viewModel.profileCount.set(userProfiles.size)
                        val holder = ApplicationInstance.userProfile
                        if (holder != null) {
                            holder.profiles = userProfiles
                        }
                        viewModel.profileList.set(userProfiles)
                        // The selected ids list is cleared in place and set back, and selection
                        // mode ends, before profiles are reloaded from viewModel.profileSource.
                        val selectedList = selectedIds.get() as MutableList<*>
                        selectedList.clear()
                        viewModel.selectionMode.set(java.lang.Boolean.FALSE)
                        selectedIds.set(selectedList)
                        viewModel.loadProfiles(viewModel.profileSource)
                    }
                    val exception = result.error
                    if (exception is ZionError) {
                        Log.i(
                            "DELETE PROFILE STEP 2",
                            exception.toString()
                        )
                        PresentationScreensKt.showError(exception, context, viewModel, lifecycleOwner)
                    }
                }
            }
        }
    }

    /**
     * Every type value reaches the same handle; a value that is neither a ZionResult nor null
     * throws ClassCastException.
     */
    override fun b(o: Any?) {
        when (type) {
            0 -> handle(o as ZionResult?)
            1 -> handle(o as ZionResult?)
            else -> handle(o as ZionResult?)
        }
    }
}
