/*
 * Handles a tap on one profile in one of two modes chosen by allowEdit. With editing on, it
 * selects the tapped profile in the view model, unless the profile is locked and not yet
 * processed. With editing off, it toggles the profile's id in the shared selectedProfiles list and
 * marks the profile selected or not. It then refreshes the shown orders to those of the selected
 * profiles. Both paths that act send an analytics event first, with the profile count reduced by
 * two and floored at zero.
 */
package app.profile

import android.util.Log
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import app.items.ProfileItem
import app.items.modelStatus
import app.support.SharedHelpers

class ProfileTapHandler(
    private val allowEdit: Boolean,
    private val profileLocked: Boolean,
    private val profile: ProfileItem,
    private val profiles: List<ProfileItem>,
    private val viewModel: MainViewModel,
    private val profileIndex: Int,
    private val selectedProfiles: MutableList<String>,
) : (Any) -> Unit {

    override fun invoke(event: Any) {

        if (allowEdit) {

            // A locked profile can still be selected once its modelStatus is exactly "processed";
            // otherwise the tap is only logged and nothing changes.
            if (profileLocked && profile.modelStatus != "processed") {
                Log.i("LOCKED_PROFILE", "CLICKED")
            } else {
                val profileId = profile.profileId
                val totalProfiles = if (profiles.size >= 2) {
                    profiles.size - 2
                } else {
                    0
                }

                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subStatus = ApplicationInstance.subscriptionStatus
                val isTrial: Boolean = SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance,
                    "",
                    "name",
                    userId,
                    "USERID",
                    subStatus,
                    "subscriptionStatus",
                    profileId,
                    "profileID"
                )
                val properties =
                    SharedHelpers.newJsonPair("Screen", "SelectProfilePopup__1", "userID", userId)
                properties.put("Subscription Status", subStatus)
                properties.put("Free Trial", isTrial)
                properties.put("profileID", profileId)
                properties.put("No_of_existingProfile", totalProfiles)
                kj_2.v0.track("SelectProfilePopup_1_ExistingProfile_Click", properties)

                viewModel.selectedProfileIndex.setValue(profileIndex)
                viewModel.selectedProfile.setValue(profile)
            }

        } else {

            val profileId = profile.profileId
            val totalProfiles = if (profiles.size >= 2) {
                profiles.size - 2
            } else {
                0
            }

            val userId = ApplicationInstance.loggedInUser?.userId.toString()
            val subStatus = ApplicationInstance.subscriptionStatus
            val isTrial: Boolean = SharedHelpers.isFreeTrialIncludedWithChecks(
                ApplicationInstance,
                "",
                "name",
                userId,
                "USERID",
                subStatus,
                "subscriptionStatus",
                profileId,
                "profileID"
            )
            val properties = SharedHelpers.newJsonPair("Screen", "Profile_3", "userID", userId)
            properties.put("Subscription Status", subStatus)
            properties.put("Free Trial", isTrial)
            properties.put("No_of_existingProfile", totalProfiles)
            properties.put("profileID", profileId)
            kj_2.v0.track("Profile_3_MyProfile_ExistingProfile_Click", properties)

            // profilesLoaded is cleared before the selection changes and is not set back in this
            // handler.
            viewModel.profilesLoaded.setValue(false)
            Log.i("PROFILE TAP", "CLICKED")

            // The list is changed in place, so every handler built with the same list sees the new
            // selection.
            val modifiableList = selectedProfiles
            val selectedId = profile.profileId
            // Tapping toggles membership. With ["a"] selected, tapping profile "a" removes it and
            // leaves the list empty, so all orders are shown next.
            if (modifiableList.contains(selectedId)) {
                modifiableList.remove(selectedId)
                profile.isSelected.setValue(false)
            } else {
                modifiableList.add(selectedId)
                profile.isSelected.setValue(true)
            }
            viewModel.selectedProfileIds.setValue(modifiableList)
            viewModel.profileList.setValue(profiles)
            // Orders of the selected profiles, one per order id; all orders when nothing is selected
            viewModel.showOrders(
                if (selectedProfiles.isNotEmpty()) {
                    // An order matches when the string form of its orderProfile equals a selected
                    // id; distinctBy then keeps the first order for each orderId.
                    viewModel.allOrders.filter { order ->
                        selectedProfiles.contains(order.orderProfile.toString())
                    }.distinctBy { order ->
                        order.orderId
                    }
                } else {
                    viewModel.allOrders
                }
            )
        }

    }

}
