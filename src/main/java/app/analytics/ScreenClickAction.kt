/*
 * Turns one click, picked by a case index fixed at construction, into an analytics event and
 * view-model changes, then hands control back through onDone. The object is itself a no-argument
 * function, so it can be passed wherever a click callback is expected. invoke reads the user and
 * subscription flags from ApplicationInstance and the selection state from the view model when the
 * click happens, not when the object is built, so the values are current. Every branch, the
 * fallback included, calls onDone as its last step, after its tracking and state changes.
 */
package app.analytics

import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.BottomSheetType
import flow.FlowType
import org.json.JSONObject

/**
 * caseIndex picks the branch in invoke, viewModel is both read for event properties and written
 * to, and onDone is the continuation each branch ends with.
 */
class ScreenClickAction(
    private val caseIndex: Int,
    private val viewModel: MainViewModel,
    private val onDone: () -> Unit
) : () -> Unit {

    /**
     * Runs exactly one branch per call; calling it again repeats the tracking and state writes,
     * since nothing records an earlier call.
     */
    override fun invoke() {
        // Indexes 0 to 11 have their own branches; any other value, negatives included, falls to
        // the else branch and logs the video-preview close event.
        when (caseIndex) {
            0 -> { // PackDetailPage_1_Back_Click
                val templatePackage = viewModel.selectedTemplatePackage.value
                // A null package gives the string "null" through Kotlin's nullable toString, so
                // the event is still sent with that text in place of an ID.
                val packageID = templatePackage?.pkgId.toString()
                val packageName = viewModel.selectedTemplatePackage.value?.pkgName.toString()
                // With no logged-in user the userID property becomes the string "null" rather than
                // being left out.
                val userID = ApplicationInstance.loggedInUser?.userId.toString()
                val isSubscribed = ApplicationInstance.subscriptionStatus
                val isFreeTrial = ApplicationInstance.freeTrialIncluded

                val properties = JSONObject().apply {
                    put("Screen", "PackDetailPage_1")
                    put("userID", userID)
                    put("Subscription Status", isSubscribed)
                    put("Free Trial", isFreeTrial)
                    put("packageID", packageID)
                    put("packageName", packageName)
                }
                kj_2.mixpanel.track("PackDetailPage_1_Back_Click", properties)
                onDone()
            }

            1 -> { // Profile_1_Settings_Click
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val isSubscribed = ApplicationInstance.subscriptionStatus
                val isFreeTrial = ApplicationInstance.freeTrialIncluded
                val properties = JSONObject().apply {

                    put("Screen", "Profile_1")
                    put("userID", userId)
                    put("Subscription Status", isSubscribed)
                    put("Free Trial", isFreeTrial)
                }
                kj_2.mixpanel.track("Profile_1_Settings_Click", properties)
                // Leaves edit mode on every profile and clears the shared edit flag before onDone,
                // so the settings screen does not open with profiles still editable.
                viewModel.profiles.value.forEach { it.editState.value = false }
                viewModel.selectEditModel.set(false)
                onDone()

            }

            2 -> { // Profile_2_MyPacks_SelectPack_Click
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val freeTrialIncluded = ApplicationInstance.freeTrialIncluded
                val properties = JSONObject().apply {
                    put("Screen", "Profile_2")
                    put("userID", userId)
                    put("Subscription Status", subscriptionStatus)
                    put("Free Trial", freeTrialIncluded)
                    put("No_of_existingProfile", 0)
                }
                kj_2.mixpanel.track("Profile_2_MyPacks_SelectPack_Click", properties)
                // Only myPackProfiles are reset here, not profiles as in the settings branch.
                viewModel.myPackProfiles.forEach { it.editState.value = false }

                // Chooses the purchase flow from the item count: with exactly one item, for
                // example, the bottom-sheet flow starts with that item preselected, while 0 or 3
                // items give the regular flow.
                if (viewModel.editableItemList.value.size == 1) {
                    viewModel.purchaseFlowState.value = FlowType.SELECT_PACK_BOTTOMSHEET_FLOW
                    // first() cannot fail here because the size check just above guarantees one
                    // element.
                    val firstItem = viewModel.editableItemList.value.first()
                    viewModel.selectedEditableItem.value = firstItem
                } else {
                    viewModel.purchaseFlowState.value = FlowType.REGULAR_FLOW
                }
                onDone()
            }


            3 -> {

                // Branches 3 to 6 send no event; each only hides the bottom sheet and resets its
                // type to the empty state so that a later open starts from a known type.
                viewModel.showBottomSheet.value = false
                viewModel.bottomSheetType.value = BottomSheetType.EMPTYSTATE
                onDone()
            }

            4 -> {

                viewModel.showBottomSheet.value = false
                viewModel.bottomSheetType.value = BottomSheetType.EMPTYSTATE
                onDone()
            }

            5 -> {

                viewModel.showBottomSheet.value = false
                viewModel.bottomSheetType.value = BottomSheetType.EMPTYSTATE
                onDone()
            }

            6 -> {

                viewModel.showBottomSheet.value = false
                viewModel.bottomSheetType.value = BottomSheetType.EMPTYSTATE
                onDone()
            }

            7 -> { // Onboarding_1_Payment_Close_Click
                // The cross-click flag is set before the event is built, so it holds even though
                // the properties do not include it.
                ApplicationInstance.onboardingCrossClicked = true
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val isSubscribed = ApplicationInstance.subscriptionStatus
                val freeTrialIncluded = ApplicationInstance.freeTrialIncluded
                val properties = JSONObject().apply {
                    put("Screen Name", "Onboarding_1")
                    put("userID", userId)
                    put("Subscription Status", isSubscribed)
                    put("Free Trial", freeTrialIncluded)
                }
                kj_2.mixpanel.track("Onboarding_1_Payment_Close_Click", properties)
                // Turns off the free-trial flag only after the close event is tracked, so the
                // event still reports the trial state seen on screen.
                viewModel.isFreeTrialEnabled.value = false
                onDone()
            }

            8 -> {
                // Marks an upload as in progress before the call below, so the UI can reflect it
                // while that call runs.
                viewModel?.isUploadInProgress?.value = true
                // When no profile is selected, or it has no plan ID, an empty string is passed as
                // the first argument in place of the ID.
                kj_2.N(
                    viewModel?.selectedProfileState?.value?.planID ?: "",
                    viewModel.planFlag.value
                )
                onDone()
            }

            9 -> {
                // Sets only the in-progress flag and starts no work of its own here.
                viewModel.isUploadInProgress.value = true
                onDone()
            }

            10 -> { // MyCreations_Results_1_Back_Click
                // Order and profile IDs come from the selected order at click time; with none
                // selected both become the string "null".
                val orderID = viewModel.selectedOrder.value?.orderId.toString()
                val profileID = viewModel.selectedOrder.value?.orderProfile.toString()
                val userID = ApplicationInstance.loggedInUser?.userId.toString()
                val isSubscribed = ApplicationInstance.subscriptionStatus
                val isFreeTrial = ApplicationInstance.freeTrialIncluded


                val properties = JSONObject().apply {
                    put("Screen", "MyCreations_Results_1")
                    put("userID", userID)
                    put("Subscription Status", isSubscribed)
                    put("Free Trial", isFreeTrial)
                    put("profileID", profileID)
                    put("orderID", orderID)
                }
                kj_2.mixpanel.track("MyCreations_Results_1_Back_Click", properties)
                onDone()
            }

            11 -> { // MyCreations_Results_1_Video_Click
                // Same properties as the back click on this screen; only the event name differs.
                val orderID = viewModel.selectedOrder.value?.orderId.toString()
                val profileID = viewModel.selectedOrder.value?.orderProfile.toString()
                val userID = ApplicationInstance.loggedInUser?.userId.toString()
                val isSubscribed = ApplicationInstance.subscriptionStatus
                val isFreeTrial = ApplicationInstance.freeTrialIncluded

                val properties = JSONObject().apply {
                    put("Screen", "MyCreations_Results_1")
                    put("userID", userID)
                    put("Subscription Status", isSubscribed)
                    put("Free Trial", isFreeTrial)
                    put("profileID", profileID)
                    put("orderID", orderID)
                }
                kj_2.mixpanel.track("MyCreations_Results_1_Video_Click", properties)
                onDone()
            }

            else -> { // MyCreations_Results_3_VideoPreview_Close_Click
                // Reports the Results_3 screen name, unlike branches 10 and 11, which report
                // Results_1.
                val orderID = viewModel.selectedOrder.value?.orderId.toString()
                val profileID = viewModel.selectedOrder.value?.orderProfile.toString()
                val userID = ApplicationInstance.loggedInUser?.userId.toString()
                val isSubscribed = ApplicationInstance.subscriptionStatus
                val isFreeTrial = ApplicationInstance.freeTrialIncluded

                val properties = JSONObject().apply {
                    put("Screen", "MyCreations_Results_3")
                    put("userID", userID)
                    put("Subscription Status", isSubscribed)
                    put("Free Trial", isFreeTrial)
                    put("profileID", profileID)
                    put("orderID", orderID)
                }
                kj_2.mixpanel.track("MyCreations_Results_3_VideoPreview_Close_Click", properties)
                onDone()
            }
        }
    }
}
