package profile

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.flow.UserDataRequestModel
import app.sync.profileStepDeleteLoader
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import kotlinx.coroutines.launch

/**
 * The delete-profile sheet's confirm click: closes the sheet, takes the profile [profileId] out of
 * the view model's profile list and asks the backend to delete it (the answer arrives in
 * deleteProfileStep1LiveData).
 */
class ProfileAction(
    private val profileIndex: Int,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: MainViewModel,
    private val profileId: String?,
) : () -> Unit {
    override fun invoke() {
        viewModel.showBottomSheet.value = false
        viewModel.profileList.value = viewModel.profileList.value.filter { it.profileId != profileId }
        val request = UserDataRequestModel(ApplicationInstance.loggedInUser?.userId.toString(), profileId.orEmpty())
        viewModel.viewModelScope.launch { profileStepDeleteLoader(viewModel, request) }
    }
}
