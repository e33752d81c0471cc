/*
 * Runs one of six click actions on screen state, chosen by actionIndex, and hands control back
 * through the two callbacks onPrimary and onSecondary. Most branches first track an analytics
 * event built from the logged-in user id, the subscription status and a free-trial flag. They then
 * update MainViewModel flags and call the callbacks, in an order that differs per branch. Values 0
 * to 4 pick specific branches; every other value, negatives included, runs the
 * subscription-continue branch.
 */
package com.evroria.ui.presentation

import android.os.Bundle
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import app.support.SharedHelpers

class ScreenActionRunnable(
    private val viewModel: MainViewModel,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val actionIndex: Int
) : Function0<Unit> {
    /**
     * Lets the instance be passed where a no-argument lambda is expected; all the work is in
     * doAction.
     */
    override fun invoke() = doAction()
    fun doAction() {
        when (actionIndex) {
            0 -> {
                val tool = viewModel.selectedTool.value
                val toolName = tool?.toolName ?: ""
                // When no user is logged in, the null id becomes the string "null" through
                // toString, not an empty string.
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subStatus = ApplicationInstance.subscriptionStatus
                val isFreeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance,
                    "", "name",
                    userId, "USERID",
                    subStatus, "subscriptionStatus",
                    toolName, "toolName"
                )
                kj_2.mixpanel.track(
                    "Detailed_Editing_GoAdFree_Click",
                    SharedHelpers.newJsonPair(
                        "Screen", "Detailed_Editing",
                        "userID", userId
                    ).apply {
                        put("Subscription Status", subStatus)
                        put("Free Trial", isFreeTrial)
                        put("Name of Detailed page (tool name)", toolName)
                    }
                )
                // onPrimary runs before the two dialog flags change and onSecondary runs after, so
                // the two callbacks observe different view model state.
                onPrimary()
                viewModel.showAdFreeDialog.value = true
                viewModel.isFreeTrialEnabled.value = false
                onSecondary()
            }
            1 -> {
                // Nothing at all happens unless the delete confirmation is showing.
                if (viewModel.showDeleteConfirm.value) {
                    // isUploadInProgress is set true here, and no path in this method sets it
                    // back.
                    viewModel.isUploadInProgress.value = true
                    val pacList = viewModel.templateListState.value
                    // ids and count cover every template in the list, whatever its
                    // isSelectedToDelete value.
                    val ids = viewModel.templateListState.value.map { it.templateId.toString() }
                    val count = ids.size
                    val userId = ApplicationInstance.loggedInUser?.userId.toString()
                    val subStatus = ApplicationInstance.subscriptionStatus
                    val isFreeTrial = ApplicationInstance.freeTrialIncluded
                    kj_2.mixpanel.track(
                        "CustomPack_2_SelectedTemplate_Delete_Click",
                        SharedHelpers.newJsonPair(
                            "Screen", "CustomPack_2",
                            "userID", userId
                        ).apply {
                            put("Subscription Status", subStatus)
                            put("Free Trial", isFreeTrial)
                            put("templateID", ids)
                            put("No_of_templateSelected", count)
                        }
                    )
                    // With one template or none, every deletion mark is cleared and the
                    // confirmation closes without touching pendingDeleteIds or
                    // selectedTemplateIds.
                    if (pacList.size <= 1) {
                        viewModel.templateListState.value.forEach { it.isSelectedToDelete.value = false }
                    } else {
                        // Counts and collects the templates whose isSelectedToDelete is false.
                        // pendingDeleteIds is replaced with them, while selectedTemplateIds is
                        // only appended to, so ids from earlier calls stay there.
                        var anySelected = 0
                        val pendingIds = mutableListOf<Long>()
                        pacList.forEach { pac ->
                            if (!pac.isSelectedToDelete.value) {
                                anySelected++
                                pendingIds.add(pac.templateId)
                                viewModel.selectedTemplateIds.add(pac.templateId)
                            }
                        }
                        viewModel.pendingDeleteIds.value = pendingIds

                        // Example: three templates with one unmarked give a count of 1, so
                        // onSecondary runs and the method returns with the confirmation still
                        // showing and onPrimary never called. If all three are marked, the marks
                        // are cleared and the confirmation closes.
                        if (anySelected != 0) {
                            onSecondary()
                            return
                        } else {
                            viewModel.templateListState.value.forEach { it.isSelectedToDelete.value = false }
                        }
                    }
                    viewModel.showDeleteConfirm.value = false
                    onPrimary()
                }
            }
            2 -> {
                val tool = viewModel.selectedTool.value
                // A null tool, or any toolId other than 2, goes to onSecondary.
                if (tool != null && tool.toolId == 2L) onPrimary() else onSecondary()
            }
            3 -> {
                val profile = viewModel.selectedProfile.value

                // With no profile selected, this is the string "null".
                val updatedProfileId = profile?.profileId.toString()
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subStatus = ApplicationInstance.subscriptionStatus
                val isFreeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance,
                    "", "name",
                    userId, "USERID",
                    subStatus, "subscriptionStatus",
                    updatedProfileId, "profileID"
                )
                kj_2.mixpanel.track(
                    "SelectProfilePopup_1_AddNewProfile_Click",
                    SharedHelpers.newJsonPair(
                        "Screen", "SelectProfilePopup__1",
                        "userID", userId
                    ).apply {
                        put("Subscription Status", subStatus)
                        put("Free Trial", isFreeTrial)
                        put("profileID", updatedProfileId)
                    }
                )
                // The add-profile dialog flag is raised before both callbacks run.
                viewModel.showAddProfileDialog.value = true
                onPrimary()
                onSecondary()
            }
            4 -> {
                viewModel.isUploadInProgress.value = true
                // An unset plan gives an empty planId, which is still passed on.
                val planId = viewModel.selectedPlan.value?.planID ?: ""
                kj_2.N(planId, viewModel.threeDayTrialEnabled.value)
                onPrimary()
                onSecondary()
            }
            else -> {
                // isSubscribing is raised first, before any event is recorded.
                viewModel.isSubscribing.value = true
                val planId = viewModel.selectedPlan.value?.planID ?: ""
                val is3DayTrial = viewModel.threeDayTrialEnabled.value
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subStatus = ApplicationInstance.subscriptionStatus
                val isFreeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance,
                    "", "name",
                    userId, "USERID",
                    subStatus, "subscriptionStatus",
                    planId, "planID"
                )
                kj_2.mixpanel.track(
                    "Subscription_1_Continue_Click",
                    SharedHelpers.newJsonPair(
                        "Screen", "Subscription_1",
                        "userID", userId
                    ).apply {
                        put("Subscription Status", subStatus)
                        put("Free Trial", isFreeTrial)
                        put("planID", planId)
                        put("3dayTrial", is3DayTrial)
                    }
                )
                // The same click is recorded a second time through AppsFlyer, with the same six
                // properties as the tracked event.
                AppsFlyerLib.getInstance().logEvent(
                    ApplicationInstance.instance,
                    "Subscription_1_Continue_Click",
                    hashMapOf<String, Any>(
                        "Screen" to "Subscription_1",
                        "userID" to userId,
                        "Subscription Status" to subStatus,
                        "Free Trial" to isFreeTrial,
                        "planID" to planId,
                        "3dayTrial" to is3DayTrial
                    )
                )
                kj_2.I("Subscription_1", planId)
                // A third copy is built as a Bundle, with both boolean properties stored as
                // booleans rather than strings.
                val bundle = Bundle().apply {
                    putString("Screen", "Subscription_1")
                    putString("userID", userId)
                    putString("Subscription Status", subStatus)
                    putBoolean("Free Trial", isFreeTrial)
                    putString("planID", planId)
                    putBoolean("3dayTrial", is3DayTrial)
                }
                Log.i("FACEBOOK", "Subscription_1_Continue_Click")
                kj_2.w0.logEvent(bundle, "Subscription_1_Continue_Click")
                // Both callbacks run only after every logging call has returned.
                onPrimary()
                onSecondary()
            }
        }
    }
}
