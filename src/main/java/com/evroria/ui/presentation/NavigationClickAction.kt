/*
 * Handles two click actions chosen by actionId. Action 0 sends an analytics event with the user
 * ID, subscription status and free-trial result. It then either returns to the previous screen in
 * the create-pack flow or starts the custom pack flow on CustomPack_2. Any other id switches the
 * settings flow to adding a user and opens Settings_1. In every path onDone runs before the
 * navigation call.
 */
package com.evroria.ui.presentation

import android.util.Log
import androidx.navigation.NavController
import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.v0
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import flows.FlowState
import flows.FlowType2
import app.support.SharedHelpers

class NavigationClickAction(
    private val navigator: NavController,
    private val viewModel: MainViewModel,
    private val onDone: () -> Unit,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                // With no logged-in user the safe call yields null and toString turns it into the
                // string "null", so the ID passed on is never absent.
                val textToCopy = ApplicationInstance.getLoggedInUser()?.userId.toString()
                val subscriptionDetails = ApplicationInstance.getSubscriptionStatus()
                val function = SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance,
                    "",
                    "name",
                    textToCopy,
                    "USERID",
                    subscriptionDetails,
                    "subscriptionStatus",
                    "",
                    "profileID"
                )
                val screenProperties = SharedHelpers.newJsonPair("Screen", "CustomPack_1", "userID", textToCopy)
                screenProperties.put("Subscription Status", subscriptionDetails)
                screenProperties.put("Free Trial", function)
                // Throws before any tracking or navigation if kj_2.v0 is null, so the click then
                // does nothing else.
                val mixpanel = kj_2.v0
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track("CustomPack_1_SelectTemplate_Back_Click", screenProperties)
                if (viewModel.currentFlowState.value == FlowState.CREATE_PACK_FLOW) {
                    viewModel.setCreatePackStep(3)
                    onDone()
                    navigator.popBackStack()
                } else {
                    viewModel.isCustomPackFlow.value = true
                    onDone()
                    viewModel.prepareCustomPack()
                    // Removing CustomPack_1 inclusively means Back from CustomPack_2 skips the
                    // template screen.
                    navigator.navigate("CustomPack_2") {
                        popUpTo("CustomPack_1") { inclusive = true }
                    }
                }
            }
            else -> {
                Log.i("OPENING SETTING", "HITTING")
                viewModel.settingsFlow.value = FlowType2.ADD_USER_FLOW
                ApplicationInstance.getLoggedInUser()
                onDone()
                navigator.navigate("Settings_1")
            }
        }
    }
}
