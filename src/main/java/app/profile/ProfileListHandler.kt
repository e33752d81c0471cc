/*
 * Acts as a one-argument callback whose behaviour is fixed by the constructor that built it. The
 * long-press form (kind 0) only acts when editing is off. It then records an analytics event,
 * clears every profile's edit state and opens the edit bottom sheet with the pressed profile's
 * index and id. The list form (kind 1) treats its argument as a LazyRowScope and adds one item per
 * profile. Each item is drawn by LazyItemsLambda with the same index, view model, list, callback
 * and edit flag.
 */
package app.profile

import android.os.Bundle
import com.bumptech.glide.f_2
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.BottomSheetType
import app.items.ProfileItem
import app.support.SharedHelpers
import app.ui.LazyItemsLambda
import w0.LazyRowScope

class ProfileListHandler : (Any) -> Unit {

    private val kind: Int
    private val profiles: List<ProfileItem>
    private val allowEdit: Boolean
    private val viewModel: MainViewModel
    private val profileIndex: Int
    /**
     * Holds the pressed ProfileItem for kind 0 and, for kind 1, the callback handed on to each
     * list item; invoke casts it to match.
     */
    private val target: Any

    // Content of the profiles LazyColumn
    constructor(
        profileIndex: Int,
        viewModel: MainViewModel,
        profiles: List<ProfileItem>,
        target: (Any) -> Unit,
        allowEdit: Boolean,
    ) {
        this.kind = 1
        this.profiles = profiles
        this.allowEdit = allowEdit
        this.viewModel = viewModel
        this.profileIndex = profileIndex
        this.target = target
    }

    // Long press on a single profile
    constructor(
        allowEdit: Boolean,
        profiles: List<ProfileItem>,
        profile: ProfileItem,
        viewModel: MainViewModel,
        profileIndex: Int,
    ) {
        this.kind = 0
        this.allowEdit = allowEdit
        this.profiles = profiles
        this.target = profile
        this.viewModel = viewModel
        this.profileIndex = profileIndex
    }

    override fun invoke(event: Any) {
        when (kind) {
            0 -> {
                if (!allowEdit) {

                    // Counts the profiles minus two, never below zero: 5 profiles give 3, while 0
                    // or 1 give 0.
                    val totalProfiles = if (profiles.size >= 2) {
                        profiles.size - 2
                    } else {
                        0
                    }
                    val pressedProfile = target as ProfileItem
                    val profileId = pressedProfile.profileId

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
                    kj_2.v0.track("Profile_3_MyProfile_ExistingProfile_LongPress", properties)

                    // Every profile's edit state is reset before the sheet opens, not only the
                    // pressed one.
                    for (profile in profiles) {
                        profile.editState.setValue(false)
                    }
                    viewModel.showEditSheet.setValue(true)
                    val bundle = Bundle().apply {
                        putInt("profile_index", profileIndex)
                        putString("profile_id", pressedProfile.profileId.toString())
                    }
                    val bottomSheetType = BottomSheetType.EDITPACKAGEBOTTOMSHEET
                    // The bundle is attached to the sheet type before that type is stored in
                    // bottomSheet, so the stored value already carries the profile index and id.
                    bottomSheetType.setBundle(bundle)
                    viewModel.bottomSheet.setValue(bottomSheetType)

                }
            }

            else -> {
                // The argument must be a LazyRowScope here; one item is added per profile.
                val scope = event as LazyRowScope
                LazyRowScope.items(
                    scope,
                    profiles.size,
                    null,
                    f_2.z(
                        true,
                        -905887607,
                        LazyItemsLambda(profileIndex, viewModel, profiles, target as (Any) -> Unit, allowEdit)
                    ),
                    6
                )
            }
        }

    }

}
