package profile

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The delete-profile sheet's confirm click: closes the sheet and takes the profile [profileId]
 * out of the view model's profile list.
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
    }
}
