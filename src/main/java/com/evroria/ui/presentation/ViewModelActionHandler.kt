package com.evroria.ui.presentation

import android.net.Uri
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import screenstate.EditorState
import screenstate.UserFlow as FlowState
import androidx.navigation.NavOptions as b0_2
import androidx.navigation.NavHostController as z_2
import app.util3.navigateSafely
import app.util3.navigateSafelyWithOptions
import org.json.JSONObject
import ui.plan.PlanItem

/**
 * Runs the one action picked by actionId at construction each time it is invoked, so a single
 * instance can be passed wherever a () -> Unit callback is expected.
 */
internal class ViewModelActionHandler(
    private val navController: z_2,
    private val viewModel: MainViewModel,
    private val actionId: Int
) : Function0<Unit> {

    /**
     * Same as the primary constructor with the first two arguments swapped; both argument orders
     * build an identical handler.
     */
    constructor(
        viewModel: MainViewModel,
        navController: z_2,
        actionId: Int
    ) : this(navController, viewModel, actionId)

    override fun invoke() {
        // Ids without their own branch fall to else, which repeats branch 18 except that it leaves
        // showDialog untouched.
        when (actionId) {
            0 -> {
                // With no tool selected an empty name is passed rather than the call being
                // skipped.
                kj_2.p(viewModel.selectedTool.get()?.toolName ?: "")

                viewModel.showBottomSheet.set(false)
                viewModel.bottomSheetType.set(BottomSheetType.EMPTYSTATE)

                // Branch 10 repeats these steps without the two bottom sheet lines above; keep the
                // two branches in step when editing either.
                viewModel.resetEditor()
                navController.popBackStack()
                ApplicationInstance.firstImageState.value = Uri.EMPTY
                ApplicationInstance.secondImageState.value = Uri.EMPTY
                viewModel.editorState.set(EditorState.ADJUSTMENTS_STATE)
                viewModel.isEditorOpen.set(false)
            }
            1 -> {
                viewModel.showBottomSheet.set(false)
                navController.navigateSafely("Onboarding_Subscription")
            }
            2 -> {
                viewModel.showDialog.set(false)
                navController.navigateSafely("Subscription_1")
            }
            3 -> {
                viewModel.creationResults.postValue(viewModel.myCreations.get())
                navController.navigateSafely("MyCreations_Results_1")
            }
            4 -> {
                // Branches 4 and 12 run the same steps, as do 5 and 13.
                viewModel.setPackStep(3)
                viewModel.packImages.clear()
                viewModel.packEntries.set(emptyList())
                viewModel.packImages.clear()
                navController.navigateSafely("CustomPack_1")
            }
            5 -> {
                navController.navigateSafely("CustomPack_2")
            }
            6 -> {
                // Branches 6, 11 and 15 are identical; refreshRequested is set after
                // navController.popBackStack(), not before.
                navController.popBackStack()
                viewModel.refreshRequested.set(true)
            }
            7 -> {
                // flowState is assigned before the navigation call, so it already holds
                // RESUME_PACK_FLOW when that call runs.
                viewModel.flowState.value = FlowState.RESUME_PACK_FLOW
                viewModel.setPackStep(3)
                navController.navigateSafelyWithOptions("CustomPack_1",
                    b0_2.Builder().setPopUpTo("CustomPack_2", true, false).build()
                )
            }
            8 -> {
                var selectedPlan: PlanItem? = null
                val planItems = ApplicationInstance.subscriptionPlanItems.value
                // Preselect the com.evroria_30 plan
                for (planItem in planItems) {
                    // Exact, case-sensitive match because ignoreCase is false; if no planID
                    // matches, every plan ends up unselected.
                    planItem.isSelected.value = planItem.planID.equals("com.evroria_30", false)
                }
                viewModel.subscriptionPlans.set(planItems)


                // Takes the first selected plan, so with duplicate matching IDs the earliest in
                // the list wins.
                for (planItem in planItems) {
                    if (planItem.isSelected.value == true) {
                        selectedPlan = planItem
                        break
                    }
                }
                // When nothing matched, selectedSubscriptionPlan keeps its earlier value, yet the
                // navigation to Subscription_1 still happens.
                if (selectedPlan != null) {
                    viewModel.selectedSubscriptionPlan.set(selectedPlan)
                }
                navController.navigateSafely("Subscription_1")
            }
            9 -> {
                navController.popBackStack()
                // A null selected tool compares unequal to 2L and so goes to Detailed_Editing;
                // branches 16 and 17 use the same test.
                if (viewModel.selectedTool.get()?.toolId == 2L) navController.navigateSafely(
                    "GalbeRio_1"
                ) else navController.navigateSafely("Detailed_Editing")
            }
            10 -> {
                kj_2.p(viewModel.selectedTool.get()?.toolName ?: "")
                viewModel.resetEditor()
                navController.popBackStack()
                ApplicationInstance.firstImageState.value = Uri.EMPTY
                ApplicationInstance.secondImageState.value = Uri.EMPTY
                viewModel.editorState.set(EditorState.ADJUSTMENTS_STATE)
                viewModel.isEditorOpen.set(false)
            }
            11 -> {
                navController.popBackStack()
                viewModel.refreshRequested.set(true)
            }
            12 -> {
                viewModel.setPackStep(3)
                viewModel.packImages.clear()
                viewModel.packEntries.set(emptyList())
                viewModel.packImages.clear()
                navController.navigateSafely("CustomPack_1")
            }
            13 -> {
                navController.navigateSafely("CustomPack_2")
            }
            14 -> {
                navController.popBackStack()
                viewModel.pendingNeedHelpSheet.set(true)
                viewModel.showBottomSheet.set(true)
                viewModel.bottomSheetType.set(BottomSheetType.NEEDHELPBOTTOMSHEET)
            }
            15 -> {
                navController.popBackStack()
                viewModel.refreshRequested.set(true)
            }
            16 -> {
                if (viewModel.selectedTool.get()?.toolId == 2L) {
                    // Unlike 9 and 17, this calls navController.j directly, with no
                    // navController.popBackStack() before it and without navigateSafely.
                    navController.navigate("GalbeRio_1", null)
                } else {
                    navController.navigate("Detailed_Editing", null)
                }
            }
            17 -> {
                val tool = viewModel.selectedTool.get()?.toolName ?: ""
                // With no logged-in user this is the string "null", because toString is called on
                // the null result.
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val freeTrialIncluded = ApplicationInstance.freeTrialIncluded
                val jSONObject = JSONObject()
                jSONObject.put("Screen", "AiTools_1")
                jSONObject.put("userID", userId)
                jSONObject.put("Subscription Status", subscriptionStatus)
                jSONObject.put("Free Trial", freeTrialIncluded)
                jSONObject.put("Name of Thumbnail tool", tool)
                // The event is sent before any navigation and names the same selected tool whose
                // toolId picks the destination below.
                kj_2.mixpanel.track("AiTools_1_Thumbnail_Click", jSONObject)


                navController.popBackStack()
                if (viewModel.selectedTool.get()?.toolId == 2L) navController.navigateSafely(
                    "GalbeRio_1"
                ) else navController.navigateSafely("Detailed_Editing")
            }
            18 -> {
                viewModel.showDialog.set(false)
                // Show whichever bottom sheet is still pending
                val showWelcomePackBottomSheet = viewModel.pendingWelcomePackSheet.get()
                // Flags are handled in this order: welcome pack, AI tools, choose profile. When
                // several are pending, all are cleared in this one call and bottomSheetType gets
                // one call per pending flag, the choose profile call coming last.
                if (showWelcomePackBottomSheet) {
                    viewModel.showBottomSheet.set(true)
                    viewModel.bottomSheetType.set(BottomSheetType.WELCOMEPACKBOTTOMSHEET)
                    viewModel.pendingWelcomePackSheet.set(false)
                }
                val showAiToolsBottomSheet = viewModel.pendingAiToolsSheet.get()
                if (showAiToolsBottomSheet) {
                    viewModel.showBottomSheet.set(true)
                    viewModel.bottomSheetType.set(BottomSheetType.AITOOLSBOTTOMSHEET)
                    viewModel.pendingAiToolsSheet.set(false)
                }
                val showChooseProfileBottomSheet = viewModel.pendingChooseProfileSheet.get()
                if (showChooseProfileBottomSheet) {
                    viewModel.showBottomSheet.set(true)
                    viewModel.bottomSheetType.set(BottomSheetType.CHOOSEPROFILEBOTTOMSHEET)
                    viewModel.pendingChooseProfileSheet.set(false)
                }
                val showNeedHelpBottomSheet = viewModel.pendingNeedHelpSheet.get()
                // The need-help flag is only cleared; unlike the other three, no bottom sheet is
                // requested for it.
                if (showNeedHelpBottomSheet) {
                    viewModel.pendingNeedHelpSheet.set(false)
                }
                // With no current plan an empty planID is passed.
                kj_2.V(viewModel.currentPlan.get()?.planID ?: "")
                navController.popBackStack()
            }
            19 -> {
                viewModel.showDialog.set(false)
                // Same steps as branch 18.
                val showWelcomePackBottomSheet = viewModel.pendingWelcomePackSheet.get()
                if (showWelcomePackBottomSheet) {
                    viewModel.showBottomSheet.set(true)
                    viewModel.bottomSheetType.set(BottomSheetType.WELCOMEPACKBOTTOMSHEET)
                    viewModel.pendingWelcomePackSheet.set(false)
                }
                val showAiToolsBottomSheet = viewModel.pendingAiToolsSheet.get()
                if (showAiToolsBottomSheet) {
                    viewModel.showBottomSheet.set(true)
                    viewModel.bottomSheetType.set(BottomSheetType.AITOOLSBOTTOMSHEET)
                    viewModel.pendingAiToolsSheet.set(false)
                }
                val showChooseProfileBottomSheet = viewModel.pendingChooseProfileSheet.get()
                if (showChooseProfileBottomSheet) {
                    viewModel.showBottomSheet.set(true)
                    viewModel.bottomSheetType.set(BottomSheetType.CHOOSEPROFILEBOTTOMSHEET)
                    viewModel.pendingChooseProfileSheet.set(false)
                }
                val showNeedHelpBottomSheet = viewModel.pendingNeedHelpSheet.get()
                if (showNeedHelpBottomSheet) {
                    viewModel.pendingNeedHelpSheet.set(false)
                }
                kj_2.V(viewModel.currentPlan.get()?.planID ?: "")
                navController.popBackStack()
            }
            20 -> {
                // Branches 20, 21 and 23 are identical: only the welcome pack flag is checked, and
                // the AI tools, choose profile and need-help flags stay as they are.
                val showWelcomePackBottomSheet = viewModel.pendingWelcomePackSheet.get()
                if (showWelcomePackBottomSheet) {
                    viewModel.showBottomSheet.set(true)
                    viewModel.bottomSheetType.set(BottomSheetType.WELCOMEPACKBOTTOMSHEET)
                    viewModel.pendingWelcomePackSheet.set(false)
                }
                kj_2.V(viewModel.currentPlan.get()?.planID ?: "")
                navController.popBackStack()

            }
            21 -> {
                val showWelcomePackBottomSheet = viewModel.pendingWelcomePackSheet.get()
                if (showWelcomePackBottomSheet) {
                    viewModel.showBottomSheet.set(true)
                    viewModel.bottomSheetType.set(BottomSheetType.WELCOMEPACKBOTTOMSHEET)
                    viewModel.pendingWelcomePackSheet.set(false)
                }
                kj_2.V(viewModel.currentPlan.get()?.planID ?: "")
                navController.popBackStack()
            }
            22 -> {
                //Subscription_3_ExplorePacks_Click
                val planID = viewModel.currentPlan.get()?.planID ?: ""
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val freeTrialIncluded = ApplicationInstance.freeTrialIncluded
                val jSONObject = JSONObject()
                // Keys, spaces included, are sent exactly as written and match those of the
                // AiTools_1 event apart from planID.
                jSONObject.put("Screen", "Subscription_3")
                jSONObject.put("userID", userId)
                jSONObject.put("Subscription Status", subscriptionStatus)
                jSONObject.put("Free Trial", freeTrialIncluded)
                jSONObject.put("planID", planID)
                kj_2.mixpanel.track("Subscription_3_ExplorePacks_Click", jSONObject)
                // navController.popBackStack() runs twice here but at most once in every other branch; keep
                // the count when changing this branch.
                navController.popBackStack()
                navController.popBackStack()
                navController.navigateSafely("ExplorePacks_2")
            }
            23 -> {
                val showWelcomePackBottomSheet = viewModel.pendingWelcomePackSheet.get()
                if (showWelcomePackBottomSheet) {
                    viewModel.showBottomSheet.set(true)
                    viewModel.bottomSheetType.set(BottomSheetType.WELCOMEPACKBOTTOMSHEET)
                    viewModel.pendingWelcomePackSheet.set(false)
                }
                kj_2.V(viewModel.currentPlan.get()?.planID ?: "")
                navController.popBackStack()
            }
            else -> {

                val showWelcomePackBottomSheet = viewModel.pendingWelcomePackSheet.get()
                if (showWelcomePackBottomSheet) {
                    viewModel.showBottomSheet.set(true)
                    viewModel.bottomSheetType.set(BottomSheetType.WELCOMEPACKBOTTOMSHEET)
                    viewModel.pendingWelcomePackSheet.set(false)
                }
                val showAiToolsBottomSheet = viewModel.pendingAiToolsSheet.get()
                if (showAiToolsBottomSheet) {
                    viewModel.showBottomSheet.set(true)
                    viewModel.bottomSheetType.set(BottomSheetType.AITOOLSBOTTOMSHEET)
                    viewModel.pendingAiToolsSheet.set(false)
                }
                val showChooseProfileBottomSheet = viewModel.pendingChooseProfileSheet.get()
                if (showChooseProfileBottomSheet) {
                    viewModel.showBottomSheet.set(true)
                    viewModel.bottomSheetType.set(BottomSheetType.CHOOSEPROFILEBOTTOMSHEET)
                    viewModel.pendingChooseProfileSheet.set(false)
                }
                val showNeedHelpBottomSheet = viewModel.pendingNeedHelpSheet.get()
                if (showNeedHelpBottomSheet) {
                    viewModel.pendingNeedHelpSheet.set(false)
                }
                kj_2.V(viewModel.currentPlan.get()?.planID ?: "")
                navController.popBackStack()
            }
        }
    }
}
