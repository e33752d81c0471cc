package app.profile

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import app.domain.interactors.ZionResult
import app.items.ProfileItem
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The answer to a profile's rename from the profile list (its AddUserProfile with the profile's id): the loader
 * goes, and on an answer without error the profile at index shows the name sent.
 */
class RenameProfileObserver(
    val viewModel: MainViewModel,
    val profiles: MutableList<ProfileItem>,
    val index: Int,
    val name: MutableState<String>,
) : Observer<ZionResult?> {
    override fun onChanged(value: ZionResult?) {
        if (value == null) return
        viewModel.loaderVisible.set(false)
        Log.i("RENAME PROFILE", "${value.error}")
        if (value.error == null && index in profiles.indices) {
            profiles[index].userName.value = name.value
        }
    }
}
