/*
 * Implements a no-argument action in two modes chosen by callbackId: 0 calls the captured Int
 * callback with position. Any other id handles a profile rename click by logging an analytics
 * event, hiding the profile options and setting editState of the profile at position to true.
 */
package com.evroria.ui.presentation

import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import app.items.ProfileItem
import app.support.SharedHelpers
import observable.a
import observable.b
import analytics.i

class ProfileRenameAction(val context: Any, val position: Int, val callbackId: Int) : Function0<Unit> {
    override fun invoke() {
        when (callbackId) {
            0 -> {
                (context as Function1<Int, Unit>).invoke(position)
            }
            else -> {
                val mainViewModel: MainViewModel = context as MainViewModel
                // A missing profile gives an empty id, and with no logged-in user toString yields
                // the text "null" for userId.
                val profileId: String = (mainViewModel.selectedProfile.get())?.profileId ?: ""
                val userId = ApplicationInstance.getLoggedInUser()?.userId.toString()
                val actualSubscriptionStatus = ApplicationInstance.getSubscriptionStatus()
                val isFreeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance,
                    "",
                    "name",
                    userId,
                    "USERID",
                    actualSubscriptionStatus,
                    "subscriptionStatus",
                    profileId,
                    "profileID"
                )
                val withProfileName = SharedHelpers.newJsonPair("Screen", "Profile_4", "userID", userId)
                withProfileName.put("Subscription Status", actualSubscriptionStatus)
                withProfileName.put("Free Trial", isFreeTrial)
                withProfileName.put("profileID", profileId)
                kj_2.v0.i("Profile_4_MyProfileOptions_Rename_Click", withProfileName)
                mainViewModel.showProfileOptions.b(false)
                // Each safe call lets the flag update be skipped when the profile, its list or the
                // entry's editState is null.
                val renameState = ApplicationInstance.getUserProfile()?.profiles?.get(position)?.editState
                renameState?.value = true
            }
        }

    }

}
