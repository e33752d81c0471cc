/*
 * Awaits taps in the given TouchInputScope for a single profile. It passes ProfileListHandler's
 * long-press form and a ProfileTapHandler to PaginatedLoader.awaitTaps. Both handlers are rebuilt
 * on every invocation from the same constructor values, so they share the selectedProfiles list.
 */
package app.profile

import app.items.ProfileItem
import app.ui.home.PaginatedLoader
import com.evroria.legacy.app.viewmodel.MainViewModel
import k2.TouchInputScope

class ProfileLoadCoroutine(
    private val allowEdit: Boolean,
    private val profiles: List<ProfileItem>,
    private val profile: ProfileItem,
    private val viewModel: MainViewModel,
    private val profileIndex: Int,
    private val profileLocked: Boolean,
    private val selectedProfiles: MutableList<String>,
) : suspend (TouchInputScope) -> Unit {

    override suspend fun invoke(scope: TouchInputScope) {
        val longAction = ProfileListHandler(allowEdit, profiles, profile, viewModel, profileIndex)
        val clickAction = ProfileTapHandler(
            allowEdit,
            profileLocked,
            profile,
            profiles,
            viewModel,
            profileIndex,
            selectedProfiles
        )
        PaginatedLoader.awaitTaps(scope, null, longAction, clickAction, 5)
    }

}
