/*
 * Builds click handlers for three actions, one per public constructor: deleting a profile, tapping
 * a home carousel banner, and editing a custom pack order. Each constructor stores a kind number
 * and puts its own values in the untyped state and payload fields, and execute casts them back by
 * kind, so those fields only make sense together with kind. Every branch first sends a Mixpanel
 * event with the user ID, subscription status and free trial flag. It then either opens a bottom
 * sheet through the view model or passes the banner's package to a callback.
 */
package com.evroria.ui.presentation

import android.os.Bundle
import androidx.compose.animation.core.MutableTransitionState
import app.items.OrderItem
import app.items.ProfileItem
import app.support.SharedHelpers
import com.google.android.gms.internal.ads.kj_2
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import pb.RpcRecordPayment

class ProfileActionsLambda private constructor(
    private val kind: Int,
    private val index: Int,
    private val state: Any?,
    private val payload: Any?,
) : () -> Unit {

    /**
     * Kind 0: state is the view model and payload is the ID of the profile to delete.
     */
    constructor(viewModel: MainViewModel, profileId: String, index: Int) : this(0, index, viewModel, profileId)

    /**
     * Kind 1: state holds the banner list and payload is the callback that receives the chosen
     * banner's package.
     */
    constructor(
        banners: MutableTransitionState<List<RpcRecordPayment.Banner>>,
        index: Int,
        onBannerSelected: (RpcRecordPayment.TemplatePackage) -> Unit,
    ) : this(1, index, banners, onBannerSelected)

    /**
     * Kind 2: state is the view model and payload is the order being renamed.
     */
    constructor(order: OrderItem, viewModel: MainViewModel, index: Int) : this(2, index, viewModel, order)

    override fun invoke() {
        execute()
    }

    private fun execute() {
        when (kind) {
            0 -> {
                val viewModel = state as MainViewModel
                val activeProfile = viewModel.selectedProfile.value as ProfileItem?
                val profileId = activeProfile?.profileId ?: ""
                // With no logged-in user, userId becomes the string "null" instead of failing.
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val status = ApplicationInstance.subscriptionStatus
                val isFreeTrialAvailable = SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance, "", "name", userId, "USERID", status,
                    "subscriptionStatus", profileId, "profileID",
                )
                // The delete event also carries the selected profile's ID, or the fallback when no
                // profile is selected.
                val eventData = SharedHelpers.newJsonPair("Screen", "Profile_4", "userID", userId)
                eventData.put("Subscription Status", status)
                eventData.put("Free Trial", isFreeTrialAvailable)
                eventData.put("profileID", profileId)
                // A missing tracker throws here, before any bottom sheet state is touched.
                val mixpanel = kj_2.mixpanel
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track("Profile_4_MyProfileOptions_Delete_Click", eventData)
                viewModel.bottomSheetVisible.value = false
                viewModel.bottomSheetVisible.value = true
                val bottomSheet = BottomSheetType.DELETEPROFILEBOTTOMSHEET
                val targetProfileId = payload as String
                // The sheet's title, subtitle and button texts are passed as string resource IDs,
                // alongside the profile ID and its list index.
                val sheetArgs = Bundle()
                sheetArgs.putInt("title_string_resource", R.string.delete_profile_text)
                sheetArgs.putInt("subtitle_string_resource", R.string.delete_profile_subtext)
                sheetArgs.putInt("first_button_text", R.string.delete_profile_first_button_text)
                sheetArgs.putInt("second_button_text", R.string.delete_profile_second_button_text)
                sheetArgs.putBoolean("has_image", false)
                sheetArgs.putInt("image_res", 0)
                sheetArgs.putBoolean("is_upgrade", false)
                sheetArgs.putString("profile_id", targetProfileId)
                sheetArgs.putInt("profile_index", index)
                bottomSheet.bundle = sheetArgs
                // The bundle is set on the sheet type before that type is published, so the sheet
                // finds its arguments when it appears.
                viewModel.activeBottomSheet.value = bottomSheet
            }
            1 -> {
                val source = state as MutableTransitionState<List<RpcRecordPayment.Banner>>
                // index must be within targetState's bounds, or this throws before any analytics
                // event is sent.
                val banner = source.targetState[index]
                val categoryName = banner.templatePackage.categoryType
                val packageId = banner.templatePackage.pkgId.toString()
                val packageName = banner.templatePackage.pkgName.toString()
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val freeTrialAvailable = ApplicationInstance.freeTrialIncluded
                val analyticsData = SharedHelpers.newJsonPair("Screen Name", "HomePage_1", "userID", userId)
                analyticsData.put("categoryName", categoryName)
                analyticsData.put("packageID", packageId)
                analyticsData.put("packageName", packageName)
                analyticsData.put("Subscription Status", subscriptionStatus)
                analyticsData.put("Free Trial", freeTrialAvailable)
                val mixpanel = kj_2.mixpanel
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track("Homepage_1_Carousel_Image_Click", analyticsData)
                val onBannerSelected = payload as (RpcRecordPayment.TemplatePackage) -> Unit
                // The event is tracked before the callback runs, so the callback alone decides
                // what happens after the tap.
                onBannerSelected(banner.templatePackage)
            }
            else -> {
                val order = payload as OrderItem
                val orderId = order.orderId.toString()
                val profileId = order.orderProfile.toString()
                val userId = ApplicationInstance.loggedInUser?.userId.toString()
                val subscriptionStatus = ApplicationInstance.subscriptionStatus
                val freeTrialAvailable = ApplicationInstance.freeTrialIncluded
                val analyticsData = SharedHelpers.newJsonPair("Screen", "Profile_3", "userID", userId)
                analyticsData.put("Subscription Status", subscriptionStatus)
                analyticsData.put("Free Trial", freeTrialAvailable)
                analyticsData.put("orderID", orderId)
                analyticsData.put("profileID", profileId)
                val mixpanel = kj_2.mixpanel
                    ?: throw UninitializedPropertyAccessException("lateinit property mixpanel has not been initialized")
                mixpanel.track("Profile_3_Creations_CustomPackEdit_Click", analyticsData)
                val viewModel = state as MainViewModel
                viewModel.bottomSheetVisible.value = true
                val bottomSheet = BottomSheetType.RENAMEPACKAGEBOTTOMSHEET
                val sheetArgs = Bundle()
                // orderName must hold a String or the cast throws. Unlike the delete branch, the
                // visibility flag is only set to true here and is not cleared first.
                sheetArgs.putString("package_name", order.orderName.value as String)
                sheetArgs.putInt("package_index", index)
                // The IDs go in as longs here, while the event above sent them as strings.
                sheetArgs.putLong("order_id", order.orderId)
                sheetArgs.putLong("profile_id", order.orderProfile)
                bottomSheet.bundle = sheetArgs
                viewModel.activeBottomSheet.value = bottomSheet
            }
        }
    }
}
