/*
 * Maps an integer actionId to one sheet-related reaction and runs it when invoked. Most ids just
 * launch a matching coroutine object in the given scope, each built from the same sheetState and
 * viewModel. Ids 6, 8, 10, 13 and 14 first build and send an analytics event with the user ID,
 * subscription status and free-trial result, and id 15 first locks every creation in the current
 * order. These extra steps run synchronously on the calling thread before the launch, while the
 * coroutine work runs later in scope.
 */
package com.evroria.ui.presentation

import app.items.isLocked
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import app.support.SharedHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The opt-in is required because SheetState is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
class PackActionHandler(
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val actionId: Int
) : () -> Unit {
    /**
     * Takes the same values with the parameters in another order; the distinct type order keeps
     * the two constructors from clashing as overloads.
     */
    constructor(
        scope: CoroutineScope,
        sheetState: SheetState,
        viewModel: MainViewModel,
        actionId: Int
    ) : this(viewModel, scope, sheetState, actionId)

    /**
     * Each branch returns at once; a launched coroutine runs in scope and is cancelled if the
     * scope is already cancelled.
     */
    override fun invoke() {
        // Ids 0 to 18 have their own branch; any other value, including a negative one, launches
        // ClearPendingFlagCoroutine.
        when (actionId) {
            // Ids 0 to 5, 7, 9, 11, 12 and 16 to 18 only launch their coroutine, with no tracking
            // or state change of their own.
            0 -> scope.launch(block = HideFlagCoroutine(sheetState, viewModel))
            1 -> scope.launch(block = ResetFlagAfterDelay(sheetState, viewModel))
            2 -> scope.launch(block = ResetFlagAfterDelay2(sheetState, viewModel))
            3 -> scope.launch(block = ResetFlagAfterDelay5(sheetState, viewModel))
            4 -> scope.launch(block = DismissFlagCoroutine(sheetState, viewModel))
            5 -> scope.launch(block = LoadingResetCoroutine(sheetState, viewModel))
            6 -> {
                // Without a logged-in user this becomes the string "null", not an absent value.
                val textToCopy = ApplicationInstance.getLoggedInUser()?.userId.toString()
                val subscriptionDetails = ApplicationInstance.getSubscriptionStatus()
                // Ids 6 and 8 pass empty strings where id 10 passes a plan ID and ids 13 and 14
                // pass a tool name.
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
                // Ids 6 and 8 build the same ExplorePacks_1 properties and differ only in the
                // event name and the launched coroutine.
                val screenProperties = SharedHelpers.newJsonPair("Screen", "ExplorePacks_1", "userID", textToCopy)
                screenProperties.put("Subscription Status", subscriptionDetails)
                screenProperties.put("Free Trial", function)
                // Adds an empty profileID entry to the ExplorePacks_1 event properties.
                screenProperties.put("profileID", "")
                // If kj_2.v0 is null this throws, so neither the event nor the coroutine launch
                // happens.
                val mixpanel = kj_2.v0
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track("ExplorePacks_1_SelectPackPopup_Cancel_Click", screenProperties)
                
                // Reached only if tracking did not throw; ClearLoadingJob then runs in scope with
                // the same sheet state and view model.
                scope.launch(block = ClearLoadingJob(sheetState, viewModel))
            }
            7 -> scope.launch(block = ClearLoadingCoroutine(sheetState, viewModel))
            8 -> {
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
                val screenProperties = SharedHelpers.newJsonPair("Screen", "ExplorePacks_1", "userID", textToCopy)
                screenProperties.put("Subscription Status", subscriptionDetails)
                screenProperties.put("Free Trial", function)
                screenProperties.put("profileID", "")
                val mixpanel = kj_2.v0
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track("ExplorePacks_1_SelectPackPopup_Close_Click", screenProperties)
                
                scope.launch(block = ResetFlagCoroutine2(sheetState, viewModel))
            }
            9 -> scope.launch(block = ResetFlagCoroutine3(sheetState, viewModel))
            10 -> {
                // With no selected plan the plan ID is empty; it goes to the free-trial check
                // together with the "planID" key.
                val planId = viewModel.selectedPlan.value?.planID ?: ""
                val textToCopy = ApplicationInstance.getLoggedInUser()?.userId.toString()
                val subscriptionDetails = ApplicationInstance.getSubscriptionStatus()
                val function = SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance,
                    planId,
                    "name",
                    textToCopy,
                    "USERID",
                    subscriptionDetails,
                    "subscriptionStatus",
                    "",
                    "planID"
                )
                val screenProperties = SharedHelpers.newJsonPair("Screen", "AdditionalScreen_2", "userID", textToCopy)
                screenProperties.put("Subscription Status", subscriptionDetails)
                screenProperties.put("Free Trial", function)
                screenProperties.put("planID", "")
                val mixpanel = kj_2.v0
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track("AdditionalScreen_2_PackConsumedPopup_Cancel_Click", screenProperties)
                
                scope.launch(block = ResetFlagCoroutine2Consumed(sheetState, viewModel))
            }
            11 -> scope.launch(block = ResetFlagAfterDelay4(sheetState, viewModel))
            12 -> scope.launch(block = ClearSubscriptionFlagCoroutine(sheetState, viewModel))
            13 -> {
                // With no selected tool the name is empty, and that empty name goes to both the
                // check and the event properties.
                val toolName = viewModel.selectedTool.value?.toolName ?: ""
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
                    toolName,
                    "toolName"
                )
                val screenProperties = SharedHelpers.newJsonPair("Screen", "AiTools_2", "userID", textToCopy)
                screenProperties.put("Subscription Status", subscriptionDetails)
                screenProperties.put("Free Trial", function)
                screenProperties.put("Name of Detailed page (tool name)", toolName)
                val mixpanel = kj_2.v0
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track("AiTools_NoIWantToStay_Click", screenProperties)
                
                scope.launch(block = DelayedResetCoroutine2(sheetState, viewModel))
            }
            // Builds the same event properties as id 13; only the event name and the launched
            // coroutine differ.
            14 -> {
                val toolName = viewModel.selectedTool.value?.toolName ?: ""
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
                    toolName,
                    "toolName"
                )
                val screenProperties = SharedHelpers.newJsonPair("Screen", "AiTools_2", "userID", textToCopy)
                screenProperties.put("Subscription Status", subscriptionDetails)
                screenProperties.put("Free Trial", function)
                screenProperties.put("Name of Detailed page (tool name)", toolName)
                val mixpanel = kj_2.v0
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track("AiTools_CancelPopup_Close_Click", screenProperties)
                
                scope.launch(block = ToolFlagCoroutine(sheetState, viewModel))
            }
            15 -> {
                // A null order state or list gives an empty list, so nothing is locked but the
                // coroutine still launches.
                val orders = viewModel.orderState.value?.listOfCreations ?: ArrayList()
                for (order in orders) {
                    // Locking finishes for every creation before the coroutine is launched.
                    order.isLocked.value = true
                }
                scope.launch(block = ClearProcessingJobHelper(sheetState, viewModel))
            }
            16 -> scope.launch(block = ResetFlagSecondCoroutine(sheetState, viewModel))
            17 -> scope.launch(block = LoadingResetCoroutine2(sheetState, viewModel))
            18 -> scope.launch(block = ClearProcessingJob(sheetState, viewModel))
            else -> scope.launch(block = ClearPendingFlagCoroutine(sheetState, viewModel))
        }
    }
}
