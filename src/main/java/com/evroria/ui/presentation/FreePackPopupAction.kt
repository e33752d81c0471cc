/*
 * Handles clicks on the free-pack popup and the pack-consumed popup, with the mode chosen by the
 * caller. Each mode sends an analytics event carrying the user ID, subscription status and
 * free-trial flag. It then runs the caller's onAction and launches a coroutine on the given scope
 * that works with the sheet state and view model. Modes 0 to 2 track ClaimNow, Cancel and Close.
 * These three modes also mark the popup closed and store show_ad_pack_bottomsheet as false. Mode 3
 * tracks the GetPack click and does not change that flag or preference.
 */
package com.evroria.ui.presentation

import app.ads.SessionPrefs
import androidx.compose.material3.SheetState as v1_2
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.plan.PlanItem
import app.support.SharedHelpers

class FreePackPopupAction(
    private val viewModel: MainViewModel,
    private val onAction: () -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: v1_2,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> invoke0()
            1 -> invoke1()
            2 -> invoke2()
            else -> invoke3()
        }
    }

    private fun invoke0() {
        val appInstance = ApplicationInstance
        // With no logged-in user, toString on the null ID produces the text "null", and that text
        // is what gets tracked.
        val userIdString = appInstance.loggedInUser?.userId.toString()
        val subStatus = appInstance.subscriptionStatus
        // The free-trial check gets an empty plan ID here, while mode 3 passes the selected plan.
        val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(appInstance, "", "name", userIdString, "USERID", subStatus, "subscriptionStatus")
        val extraData = SharedHelpers.newJsonPair(
            "Screen",
            "FreePackPopup_1",
            "userID",
            userIdString
        )
        extraData.put("Subscription Status", subStatus)
        extraData.put("Free Trial", freeTrial)
        kj_2.mixpanel.track("FreePackPopup_1_ClaimNow_Click", extraData)
        // If prefs is null, the preference write is skipped and the popup may be offered again.
        SessionPrefs.prefs?.put("show_ad_pack_bottomsheet", false)
        viewModel.freePackPopupClosed.set(true)
        onAction()
        // The coroutine starts only after onAction has returned.
        scope.launch { clearFlag(sheetState, viewModel) }
    }

    private fun invoke1() {
        val appInstance = ApplicationInstance
        val userIdString = appInstance.loggedInUser?.userId.toString()
        val subStatus = appInstance.subscriptionStatus
        val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(appInstance, "", "name", userIdString, "USERID", subStatus, "subscriptionStatus")
        val extraData = SharedHelpers.newJsonPair(
            "Screen",
            "FreePackPopup_1",
            "userID",
            userIdString
        )
        extraData.put("Subscription Status", subStatus)
        extraData.put("Free Trial", freeTrial)
        kj_2.mixpanel.track("FreePackPopup_1_Cancel_Click", extraData)
        viewModel.freePackPopupClosed.set(true)
        SessionPrefs.prefs?.put("show_ad_pack_bottomsheet", false)
        onAction()
        scope.launch { ClearLoadingFlagTask(sheetState, viewModel).invoke() }
    }

    private fun invoke2() {
        val appInstance = ApplicationInstance
        val userIdString = appInstance.loggedInUser?.userId.toString()
        val subStatus = appInstance.subscriptionStatus
        val freeTrial = SharedHelpers.isFreeTrialIncludedWithCheck(appInstance, "", "name", userIdString, "USERID", subStatus, "subscriptionStatus")
        val extraData = SharedHelpers.newJsonPair(
            "Screen",
            "FreePackPopup_1",
            "userID",
            userIdString
        )
        extraData.put("Subscription Status", subStatus)
        extraData.put("Free Trial", freeTrial)
        kj_2.mixpanel.track("FreePackPopup_1_Close_Click", extraData)
        viewModel.freePackPopupClosed.set(true)
        SessionPrefs.prefs?.put("show_ad_pack_bottomsheet", false)
        onAction()
        scope.launch(block = ClearFlagCoroutine2(sheetState, viewModel))
    }

    private fun invoke3() {
        // With no selected plan, the plan ID falls back to an empty string before the free-trial
        // check.
        val planId = (viewModel.selectedPlan.value as PlanItem?)?.planID ?: ""
        val appInstance = ApplicationInstance
        val userIdString = appInstance.loggedInUser?.userId.toString()
        val subStatus = appInstance.subscriptionStatus
        val freeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(appInstance, planId, "name", userIdString, "USERID", subStatus, "subscriptionStatus", "", "planID")
        val extraData = SharedHelpers.newJsonPair(
            "Screen",
            "AdditionalScreen_2",
            "userID",
            userIdString
        )
        extraData.put("Subscription Status", subStatus)
        extraData.put("Free Trial", freeTrial)
        // The tracked planID property is always an empty string; the selected planId is used only
        // for the free-trial check.
        extraData.put("planID", "")
        kj_2.mixpanel.track("AdditionalScreen_2_PackConsumedPopup_GetPack_Click", extraData)
        onAction()
        // In this mode the popup-closed flag and the ad-pack preference stay unchanged.
        scope.launch { delayedResetCoroutine(sheetState, viewModel) }
    }
}
