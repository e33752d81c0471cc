/*
 * Handles the user's choice of a template package. It first records the package and the
 * place-order flow on the shared MainViewModel. It then picks the next step from the number of
 * profiles, the pack selection mode, the chosen profile's training status, the stored subscription
 * flag and the daily packages left. Each path either opens a bottom sheet by setting
 * bottomSheetState with a bundle, calls onProceed, sends the user to the subscription route with
 * plans preselected, or ends with onComplete(false). The handler is itself a (TemplatePackage) ->
 * Unit, and invoke just forwards to onPackageSelected.
 */
package com.evroria.ui.presentation

import android.os.Bundle
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import androidx.navigation.NavHostController as z_2
import screenstate.UserFlow as FlowType
import screenstate.UserFlow as FlowType2
import app.items.ProfileItem
import pb.RpcRecordPayment
import ui.plan.PlanItem
import app.ads.SessionPrefs
import androidx.compose.runtime.mutableStateOf as StateHolder
import app.util3.navigateSafely
import androidx.compose.runtime.mutableStateOf

/**
 * onComplete is only ever called with false here, and onProceed is called only when a subscribed
 * user still has daily packages left.
 */
class PackageSelectionHandler(
    val viewModel: MainViewModel,
    val onComplete: (Boolean) -> Unit,
    val onProceed: () -> Unit,
    val tracker: z_2,
    val caseIndex: Int
) : (RpcRecordPayment.TemplatePackage) -> Unit {
    // caseIndex only tells the two callers apart; both run the same flow
    fun onPackageSelected(packageItem: RpcRecordPayment.TemplatePackage) {
        // These are written before any branch, so even the early returns leave the place-order
        // flow and the package on the view model. PurchaseResultHandler checks this flow after an
        // extra pack purchase, and the daily-limit sheet below reads the package back for its
        // thumbnail.
        viewModel.flowType2State.value = FlowType2.PLACE_ORDER_FLOW
        viewModel.templateSelectFlag.value = packageItem
        // The elvis binds before the comparison, so a missing profile list counts as 0. For
        // example, 3 profiles enter the selection logic, while 2 or none go straight to
        // isUploadEnabled = false and onComplete(false).
        if (ApplicationInstance.userProfile?.profiles?.size ?: 0 > 2) {
            // The pack selection mode (not the app flow set above): a mode other than these two and
            // SELECT_PACK_BOTTOMSHEET_FLOW returns without calling onComplete.
            if (viewModel.purchaseFlowState.value == FlowType.REGULAR_FLOW || viewModel.skipProfileCheck.value) {
                // bundle is assigned on the enum constant itself, so each call replaces whatever
                // bundle an earlier caller left there.
                viewModel.bottomSheetState.value = BottomSheetType.CHOOSEPROFILEBOTTOMSHEET.apply {
                    bundle = (
                        Bundle().apply {
                            putBoolean("INTENT_KEY_IS_CUSTOM_PACKAGE", false)
                        }
                    )
                }
                viewModel.chooseProfileSheetState.value = true
                return
            } else if (viewModel.purchaseFlowState.value != FlowType.SELECT_PACK_BOTTOMSHEET_FLOW) return
            // Finds the profile whose id matches selectedProfileIdState; if the list is null or
            // has no match, a default ProfileItem is built so the checks below always have a
            // profile.
            val selectedProfile = (viewModel.profileList.value as List<ProfileItem>?)?.find {
                it.profileId == viewModel.selectedProfileIdState.value
            } ?: ProfileItem(
                "USER",
                "0",
                mutableStateOf("User 1"),
                StateHolder(false),
                StateHolder(false),
                "https://media-bucket.example/sample/template/A00003.png",
                0
            )
            viewModel.errorMessageState.value = selectedProfile
            // A profile whose training status is "absent" only copies its selfie status into
            // isUploadEnabled and then falls through to onComplete(false).
            if (selectedProfile.training_status == "absent") {
                viewModel.isUploadEnabled.value = selectedProfile.selfie_status
            } else {
                // Reads the flag PurchaseResultHandler stores after a recorded subscription; a
                // missing prefs object or key counts as not subscribed.
                if (SessionPrefs.prefs?.optBoolean("has_subscription", false) == true) {
                    // Any positive count, for example 1, lets the order go ahead; 0 or less shows
                    // the daily-limit sheet instead.
                    if (ApplicationInstance.dailyPackagesLeft.value.toLong() > 0) {
                        viewModel.isUploadInProgress.value = true
                        viewModel.errorMessageState.value = selectedProfile
                        viewModel.isOnboardingComplete = false
                        onProceed()
                        return
                    } else {
                        viewModel.chooseProfileSheetState.value = true
                        viewModel.bottomSheetState.value = BottomSheetType.DAILYLIMITREACHEDBOTTOMSHEET.apply {
                            bundle = (
                                Bundle().apply {
                                    putInt("title_string_resource", R.string.daily_limit_reached_text)
                                    putInt("subtitle_string_resource", R.string.daily_limit_reached_subtext)
                                    putInt("first_button_text", R.string.daily_limit_reached_first_button_text)
                                    putInt("second_button_text", R.string.common_cancel_text)
                                    putBoolean("has_image", true)
                                    // The image path is the templates bucket plus '/' when appUrls
                                    // is loaded, otherwise the fixed thumbnail base, followed by
                                    // the first template's thumbnail and ".jpg". For bucket "b"
                                    // and thumbnail "t7" this gives "b/t7.jpg", and a package with
                                    // no templates gives "b/.jpg".
                                    putString("image_res", StringBuilder()
                                        .append(
                                            if (ApplicationInstance.appUrls != null) StringBuilder()
                                                .append(ApplicationInstance.appUrls?.bucket_templates)
                                                .append('/')
                                                .toString() else "https://media-cdn.example/thumbnails/"
                                        )
                                        .append((((viewModel.templateSelectFlag.value)?.templatesList?.firstOrNull())?.templateThumbnail ?: ""))
                                        .append(".jpg")
                                        .toString()
                                    )
                                    putBoolean("is_upgrade", false)
                                }
                            )
                        }
                        return
                    }
                } else {
                    // onEach changes the shared plan items in place. Only plans whose id contains
                    // "com.evroria_30" end up selected.
                    val filteredList = (ApplicationInstance.subscriptionPlanItems.value as List<PlanItem>).onEach {
                        it.isSelected.value = it.planID.contains("com.evroria_30")
                    }
                    viewModel.subscriptionPlansState.value = filteredList
                    // The first selected plan, if any, becomes the selected plan; when no plan id
                    // matches, selectedPlanState keeps its previous value.
                    filteredList.find { it.isSelected.value }?.let {
                        viewModel.selectedPlanState.value = it
                    }
                    tracker.navigateSafely("Subscription_1")
                    return
                }
            }
        } else {
            viewModel.isUploadEnabled.value = false
        }
        // Reached only with two or fewer profiles or an "absent" training status; every other path
        // has returned above.
        onComplete(false)
    }

    /**
     * Lets the handler be passed wherever a (TemplatePackage) -> Unit callback is expected.
     */
    override fun invoke(p1: RpcRecordPayment.TemplatePackage) {
        this.onPackageSelected(p1)
    }
}
