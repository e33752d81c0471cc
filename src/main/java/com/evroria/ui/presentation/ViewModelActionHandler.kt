/*
 * Runs one fixed UI action, picked by actionId, against a shared MainViewModel and a navigation
 * controller whenever it is invoked as a () -> Unit. Each branch writes to the view model's
 * observable fields or the ApplicationInstance singletons and then usually hands a route name to
 * NavOptionsExtensions.navigateSafely. Many ids share identical bodies. Ids 18–21, 23 and any
 * unlisted id walk the pending bottom-sheet flags before calling kj_2.V and navController.k().
 * State is read only inside invoke, so each run sees the view model as it is at that moment.
 */
package com.evroria.ui.presentation

import android.net.Uri
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import editor.EditorState
import editor.FlowState
import f5.b0_2
import f5.z_2
import org.json.JSONObject
import ui.plan.PlanItem
import observable.a
import observable.b
import androidx.lifecycle.j
import androidx.lifecycle.k
import androidx.navigation.j
import androidx.navigation.k
import analytics.i
import navigation.NavOptionsExtensions

/**
 * actionId is fixed for the life of the handler, and every invoke re-runs the same branch, so one
 * instance can serve as a repeated click callback.
 */
internal class ViewModelActionHandler(
    private val navController: z_2,
    private val viewModel: MainViewModel,
    private val actionId: Int
) : Function0<Unit> {

    /**
     * Takes the same three values in a different order and forwards them to the primary
     * constructor. MainViewModel and z_2 are distinct types, so callers may pass either one first.
     */
    constructor(
        viewModel: MainViewModel,
        navController: z_2,
        actionId: Int
    ) : this(navController, viewModel, actionId)

    override fun invoke() {
        // Ids 0 to 23 have explicit branches, and any other value, negatives included, falls to
        // else. Ids 4/12, 5/13 and 6/11/15 run identical bodies.
        when (actionId) {
            0 -> {
                // The name falls back to an empty string when there is no selected tool or no
                // name, so kj_2.p always gets a non-null String.
                kj_2.p(viewModel.selectedTool.a()?.toolName ?: "")

                // Id 0 differs from id 10 only by these two bottom-sheet calls before the shared
                // reset sequence.
                viewModel.showBottomSheet.b(false)
                viewModel.bottomSheetType.b(BottomSheetType.EMPTYSTATE)

                // The view model reset comes before navController.k(). Both shared image Uris then
                // go to Uri.EMPTY, editorState is given ADJUSTMENTS_STATE and isEditorOpen gets
                // false.
                viewModel.resetEditor()
                navController.k()
                ApplicationInstance.firstImageState.value = Uri.EMPTY
                ApplicationInstance.secondImageState.value = Uri.EMPTY
                viewModel.editorState.b(EditorState.ADJUSTMENTS_STATE)
                viewModel.isEditorOpen.b(false)
            }
            1 -> {
                viewModel.showBottomSheet.b(false)
                NavOptionsExtensions.navigateSafely(navController, "Onboarding_Subscription")
            }
            2 -> {
                viewModel.showDialog.b(false)
                NavOptionsExtensions.navigateSafely(navController, "Subscription_1")
            }
            3 -> {
                viewModel.creationResults.j(viewModel.myCreations.a())
                NavOptionsExtensions.navigateSafely(navController, "MyCreations_Results_1")
            }
            4 -> {
                // Sets pack step 3 and empties packImages and packImagesState before routing to
                // CustomPack_1.
                viewModel.setPackStep(3)
                viewModel.packImages.clear()
                viewModel.packImagesState.b(emptyList())
                viewModel.packImages.clear()
                NavOptionsExtensions.navigateSafely(navController, "CustomPack_1")
            }
            5 -> {
                NavOptionsExtensions.navigateSafely(navController, "CustomPack_2")
            }
            6 -> {
                navController.k()
                viewModel.refreshRequested.b(true)
            }
            7 -> {
                // Unlike id 4, this branch leaves packImages as it is and marks the flow
                // RESUME_PACK_FLOW before setting pack step 3.
                viewModel.flowState.value = FlowState.RESUME_PACK_FLOW
                viewModel.setPackStep(3)
                // Uses the options variant with a b0_2 built from the route "CustomPack_2", fixed
                // flags and -1 values, instead of the plain navigateSafely used by the other pack
                // branches.
                NavOptionsExtensions.navigateSafelyWithOptions(navController, "CustomPack_1",
                    b0_2(false, false, "CustomPack_2", true, false, -1, -1, -1, -1)
                )
            }
            8 -> {
                var selectedPlan: PlanItem? = null
                val planItems = ApplicationInstance.subscriptionPlanItems.value
                // Preselect the com.evroria_30 plan
                for (planItem in planItems) {
                    // equals with ignoreCase false is an exact match. For plans "com.evroria_7"
                    // and "com.evroria_30", only the second ends up true, and every other plan is
                    // set to false rather than left as it was.
                    planItem.isSelected.value = planItem.planID.equals("com.evroria_30", false)
                }
                viewModel.subscriptionPlans.b(planItems)


                // Because of the break, the first plan flagged true wins. If no planID matched,
                // selectedPlan stays null, selectedSubscriptionPlan is left untouched and
                // Subscription_1 still opens.
                for (planItem in planItems) {
                    if (planItem.isSelected.value == true) {
                        selectedPlan = planItem
                        break
                    }
                }
                if (selectedPlan != null) {
                    viewModel.selectedSubscriptionPlan.b(selectedPlan)
                }
                NavOptionsExtensions.navigateSafely(navController, "Subscription_1")
            }
            9 -> {
                navController.k()
                // toolId is compared to 2L. With no selected tool the comparison is false, so the
                // route falls to Detailed_Editing. Id 17 uses the same routing.
                if (viewModel.selectedTool.a()?.toolId == 2L) NavOptionsExtensions.navigateSafely(
                    navController,
                    "GalbeRio_1"
                ) else NavOptionsExtensions.navigateSafely(navController, "Detailed_Editing")
            }
            10 -> {
                kj_2.p(viewModel.selectedTool.a()?.toolName ?: "")
                viewModel.resetEditor()
                navController.k()
                ApplicationInstance.firstImageState.value = Uri.EMPTY
                ApplicationInstance.secondImageState.value = Uri.EMPTY
                viewModel.editorState.b(EditorState.ADJUSTMENTS_STATE)
                viewModel.isEditorOpen.b(false)
            }
            11 -> {
                navController.k()
                viewModel.refreshRequested.b(true)
            }
            12 -> {
                viewModel.setPackStep(3)
                viewModel.packImages.clear()
                viewModel.packImagesState.b(emptyList())
                viewModel.packImages.clear()
                NavOptionsExtensions.navigateSafely(navController, "CustomPack_1")
            }
            13 -> {
                NavOptionsExtensions.navigateSafely(navController, "CustomPack_2")
            }
            14 -> {
                navController.k()
                // The need-help flag is set true together with the NEEDHELPBOTTOMSHEET type. The
                // pending-sheet branches later pass false to it without showing any sheet.
                viewModel.pendingNeedHelpSheet.set(true)
                viewModel.showBottomSheet.b(true)
                viewModel.bottomSheetType.b(BottomSheetType.NEEDHELPBOTTOMSHEET)
            }
            15 -> {
                navController.k()
                viewModel.refreshRequested.b(true)
            }
            16 -> {
                if (viewModel.selectedTool.a()?.toolId == 2L) {
                    // Unlike ids 9 and 17, this branch calls navController.j directly with a null
                    // second argument and skips both navController.k() and navigateSafely.
                    navController.j("GalbeRio_1", null)
                } else {
                    navController.j("Detailed_Editing", null)
                }
            }
            17 -> {
                val tool = viewModel.selectedTool.a()?.toolName ?: ""
                // If loggedInUser is null, the safe call yields null and toString() turns it into
                // the text "null" for the userID field.
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val freeTrialIncluded = ApplicationInstance.freeTrialIncluded
                // The object's screen, user, subscription, trial and tool fields go to kj_2.v0.i
                // under the name AiTools_1_Thumbnail_Click before any navigation.
                val jSONObject = JSONObject()
                jSONObject.put("Screen", "AiTools_1")
                jSONObject.put("userID", userId)
                jSONObject.put("Subscription Status", subscriptionStatus)
                jSONObject.put("Free Trial", freeTrialIncluded)
                jSONObject.put("Name of Thumbnail tool", tool)
                kj_2.v0.i("AiTools_1_Thumbnail_Click", jSONObject)


                navController.k()
                if (viewModel.selectedTool.a()?.toolId == 2L) NavOptionsExtensions.navigateSafely(
                    navController,
                    "GalbeRio_1"
                ) else NavOptionsExtensions.navigateSafely(navController, "Detailed_Editing")
            }
            18 -> {
                // Ids 18 and 19 run the same body, which equals the else branch plus this
                // showDialog call.
                viewModel.showDialog.b(false)
                // Show whichever bottom sheet is still pending
                val showWelcomePackBottomSheet = viewModel.pendingWelcomePackSheet.get()
                // The checks run in a fixed order, and each true flag passes its own type to
                // bottomSheetType, so the last pending one wins. With welcome pack and choose
                // profile both pending, WELCOMEPACK is passed first and then CHOOSEPROFILE.
                if (showWelcomePackBottomSheet) {
                    viewModel.showBottomSheet.b(true)
                    viewModel.bottomSheetType.b(BottomSheetType.WELCOMEPACKBOTTOMSHEET)
                    viewModel.pendingWelcomePackSheet.set(false)
                }
                val showAiToolsBottomSheet = viewModel.pendingAiToolsSheet.a()
                if (showAiToolsBottomSheet) {
                    viewModel.showBottomSheet.b(true)
                    viewModel.bottomSheetType.b(BottomSheetType.AITOOLSBOTTOMSHEET)
                    viewModel.pendingAiToolsSheet.b(false)
                }
                val showChooseProfileBottomSheet = viewModel.pendingChooseProfileSheet.a()
                if (showChooseProfileBottomSheet) {
                    viewModel.showBottomSheet.b(true)
                    viewModel.bottomSheetType.b(BottomSheetType.CHOOSEPROFILEBOTTOMSHEET)
                    viewModel.pendingChooseProfileSheet.b(false)
                }
                val showNeedHelpBottomSheet = viewModel.pendingNeedHelpSheet.a()
                // A pending need-help flag only gets false here, and no sheet type is passed for
                // it.
                if (showNeedHelpBottomSheet) {
                    viewModel.pendingNeedHelpSheet.b(false)
                }
                // The current plan's planID, or an empty string when there is no plan, goes to
                // kj_2.V before navController.k() ends the branch.
                kj_2.V(viewModel.currentPlan.a()?.planID ?: "")
                navController.k()
            }
            19 -> {
                viewModel.showDialog.b(false)
                val showWelcomePackBottomSheet = viewModel.pendingWelcomePackSheet.get()
                if (showWelcomePackBottomSheet) {
                    viewModel.showBottomSheet.b(true)
                    viewModel.bottomSheetType.b(BottomSheetType.WELCOMEPACKBOTTOMSHEET)
                    viewModel.pendingWelcomePackSheet.set(false)
                }
                val showAiToolsBottomSheet = viewModel.pendingAiToolsSheet.a()
                if (showAiToolsBottomSheet) {
                    viewModel.showBottomSheet.b(true)
                    viewModel.bottomSheetType.b(BottomSheetType.AITOOLSBOTTOMSHEET)
                    viewModel.pendingAiToolsSheet.b(false)
                }
                val showChooseProfileBottomSheet = viewModel.pendingChooseProfileSheet.a()
                if (showChooseProfileBottomSheet) {
                    viewModel.showBottomSheet.b(true)
                    viewModel.bottomSheetType.b(BottomSheetType.CHOOSEPROFILEBOTTOMSHEET)
                    viewModel.pendingChooseProfileSheet.b(false)
                }
                val showNeedHelpBottomSheet = viewModel.pendingNeedHelpSheet.a()
                if (showNeedHelpBottomSheet) {
                    viewModel.pendingNeedHelpSheet.b(false)
                }
                kj_2.V(viewModel.currentPlan.a()?.planID ?: "")
                navController.k()
            }
            20 -> {
                // Ids 20, 21 and 23 run only the welcome-pack check, leaving the other three
                // pending flags as they are.
                val showWelcomePackBottomSheet = viewModel.pendingWelcomePackSheet.get()
                if (showWelcomePackBottomSheet) {
                    viewModel.showBottomSheet.b(true)
                    viewModel.bottomSheetType.b(BottomSheetType.WELCOMEPACKBOTTOMSHEET)
                    viewModel.pendingWelcomePackSheet.set(false)
                }
                kj_2.V(viewModel.currentPlan.a()?.planID ?: "")
                navController.k()

            }
            21 -> {
                val showWelcomePackBottomSheet = viewModel.pendingWelcomePackSheet.get()
                if (showWelcomePackBottomSheet) {
                    viewModel.showBottomSheet.b(true)
                    viewModel.bottomSheetType.b(BottomSheetType.WELCOMEPACKBOTTOMSHEET)
                    viewModel.pendingWelcomePackSheet.set(false)
                }
                kj_2.V(viewModel.currentPlan.a()?.planID ?: "")
                navController.k()
            }
            22 -> {
                //Subscription_3_ExplorePacks_Click
                val planID = viewModel.currentPlan.a()?.planID ?: ""
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val freeTrialIncluded = ApplicationInstance.freeTrialIncluded
                val jSONObject = JSONObject()
                jSONObject.put("Screen", "Subscription_3")
                jSONObject.put("userID", userId)
                jSONObject.put("Subscription Status", subscriptionStatus)
                jSONObject.put("Free Trial", freeTrialIncluded)
                jSONObject.put("planID", planID)
                kj_2.v0.i("Subscription_3_ExplorePacks_Click", jSONObject)
                // navController.k() runs twice, after the data with the planID goes to kj_2.v0.i
                // and before ExplorePacks_2 is requested.
                navController.k()
                navController.k()
                NavOptionsExtensions.navigateSafely(navController, "ExplorePacks_2")
            }
            23 -> {
                val showWelcomePackBottomSheet = viewModel.pendingWelcomePackSheet.get()
                if (showWelcomePackBottomSheet) {
                    viewModel.showBottomSheet.b(true)
                    viewModel.bottomSheetType.b(BottomSheetType.WELCOMEPACKBOTTOMSHEET)
                    viewModel.pendingWelcomePackSheet.set(false)
                }
                kj_2.V(viewModel.currentPlan.a()?.planID ?: "")
                navController.k()
            }
            else -> {

                // Any id outside 0–23 lands here. It runs the same pending-sheet walk as ids 18
                // and 19, but without passing false to showDialog.
                val showWelcomePackBottomSheet = viewModel.pendingWelcomePackSheet.get()
                if (showWelcomePackBottomSheet) {
                    viewModel.showBottomSheet.b(true)
                    viewModel.bottomSheetType.b(BottomSheetType.WELCOMEPACKBOTTOMSHEET)
                    viewModel.pendingWelcomePackSheet.set(false)
                }
                val showAiToolsBottomSheet = viewModel.pendingAiToolsSheet.a()
                if (showAiToolsBottomSheet) {
                    viewModel.showBottomSheet.b(true)
                    viewModel.bottomSheetType.b(BottomSheetType.AITOOLSBOTTOMSHEET)
                    viewModel.pendingAiToolsSheet.b(false)
                }
                val showChooseProfileBottomSheet = viewModel.pendingChooseProfileSheet.a()
                if (showChooseProfileBottomSheet) {
                    viewModel.showBottomSheet.b(true)
                    viewModel.bottomSheetType.b(BottomSheetType.CHOOSEPROFILEBOTTOMSHEET)
                    viewModel.pendingChooseProfileSheet.b(false)
                }
                val showNeedHelpBottomSheet = viewModel.pendingNeedHelpSheet.a()
                if (showNeedHelpBottomSheet) {
                    viewModel.pendingNeedHelpSheet.b(false)
                }
                kj_2.V(viewModel.currentPlan.a()?.planID ?: "")
                navController.k()
            }
        }
    }
}
