/*
 * Dispatches MainActivity's UI callbacks through an integer switch, where each call to invoke runs
 * exactly one branch. A branch may call a method on the activity, start a chooser or activity for
 * a result, request permissions, or start an asynchronous Glide bitmap load into a
 * GlideImageTarget. Several branches read and write state on activity.viewModel, and some read the
 * logged-in user and app URLs from ApplicationInstance. Coroutine and Glide work finishes after
 * invoke returns. R is enforced only by unchecked casts, so a caller must choose R to match the
 * action.
 */
package com.evroria.ui.presentation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.qk_2
import com.evroria.legacy.common.ApplicationInstance
import androidx.core.content.ContextCompat as PermissionChecks
import screenstate.ViewEvent as ShareType
import app.items.EditItem
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions as NavigationOptions
import app.util3.navigateSafelyWithOptions
import app.flow.UserDataRequestModel
import app.support.SharedHelpers
import com.bumptech.glide.util.Executors as CallbackExecutors
import app.util2.AppUtils

/**
 * Runs one of MainActivity's UI callbacks, chosen by [actionId].
 * Action 2 reports whether the needed permissions are granted; every other action returns Unit.
 */
@Suppress("UNCHECKED_CAST")
class MainActivityAction<R>(val activity: MainActivity, val actionId: Int) : Function0<R> {

    override fun invoke(): R {
        val imageLoadCallback = CallbackExecutors.mainThreadExecutor()
        when (actionId) {
            0 -> activity.callSubscriptionApi()

            1 -> {
                // The chooser's main option is a generic image picker, and the gallery PICK intent
                // is added as an extra initial choice; both use the image MIME type.
                val imgItent = Intent("android.intent.action.GET_CONTENT").apply { type = "image/*" }
                val imgItent2 = Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply { type = "image/*" }
                // The picked image comes back to the activity's onActivityResult with request code
                // 1240, so that code must match wherever the result is handled.
                activity.startActivityForResult(
                    Intent.createChooser(imgItent, "Select Image").apply {
                        putExtra("android.intent.extra.INITIAL_INTENTS", arrayOf(imgItent2))
                    },
                    1240
                )
            }

            2 -> {
                val storagePermissions = activity.STORAGE_PERMISSIONS
                // A granted permission sets the result, a later one that still needs a rationale clears it.
                // Both branches run over the length of the storage permission list.
                var granted = false
                if (Build.VERSION.SDK_INT >= 33) {
                    for (i in storagePermissions.indices) {
                        val mediaPermissions = activity.MEDIA_PERMISSIONS
                        if (PermissionChecks.checkSelfPermission(activity, mediaPermissions[i]) == 0) {
                            granted = true
                        } else if (activity.shouldShowRequestPermissionRationale(mediaPermissions[i])) {
                            granted = false
                        }
                    }
                } else {
                    for (i in storagePermissions.indices) {
                        if (PermissionChecks.checkSelfPermission(activity, storagePermissions[i]) == 0) {
                            granted = true
                        } else if (activity.shouldShowRequestPermissionRationale(storagePermissions[i])) {
                            granted = false
                        }
                    }
                }
                // The Boolean is returned through an unchecked cast, so this action only works for
                // a caller that instantiates R as Boolean or a supertype of it.
                return granted as R
            }

            3 -> {
                // API 33 and above uses the per-media permission list, and older versions use the
                // storage list; both report back under request code 1234.
                if (Build.VERSION.SDK_INT >= 33) activity.requestPermissions(
                    activity.MEDIA_PERMISSIONS, 1234
                )
                else activity.requestPermissions(
                    activity.STORAGE_PERMISSIONS, 1234
                )
            }

            4 -> activity.placeTemplateOrder()

            5 -> {
                activity.viewModel.isUploadInProgress.value = true
                val model = activity.viewModel
                // When no user is logged in, the null-safe chain gives a null userId, and toString
                // turns it into the text "null", not an empty string.
                val userId = ApplicationInstance.getLoggedInUser()?.userId.toString()
                val profileId = activity.viewModel.errorMessageState.value?.profileId ?: ""
                // A missing profile becomes an empty string and a missing package becomes id 0L,
                // so the request is always built even without a selection.
                val pkgId = activity.viewModel.templateSelectFlag.value?.pkgId ?: 0L
                val request = UserDataRequestModel(
                    userId, profileId, isCustomPkg = activity.viewModel.isOnboardingComplete, pkgId = pkgId
                )
                // The result is cleared before the order coroutine starts, so any value that
                // appears afterwards comes from this request and not an earlier one.
                model.userProfileResult.value = null
                // viewModelScope ties the order call to the ViewModel's lifetime, so it is
                // cancelled if the ViewModel is cleared before it completes.
                model.viewModelScope.launch {
                    model.placeAdPackageOrder(request)
                }
                qk_2.y(activity, 11, activity.viewModel.userProfileResult, activity)
            }

            6 -> activity.callFreePackStatusApi()

            7 -> activity.callOrderApi()

            8 -> activity.listenPlanPurchase()

            9 -> activity.loadAdPlayData()

            10 -> {
                val tool = activity.viewModel.selectedTool.value
                // Tool 6 saves the bitmap already held in memory, and every other tool downloads
                // the stored edit image.
                if (tool != null && tool.toolId == 6L)
                    activity.saveImageToGallery(activity.viewModel.originalBitmap.value)
                else {
                    // templateDetailNote must hold an EditItem here, because a null or any other
                    // type makes this cast throw.
                    val editItem = activity.viewModel.templateDetailNote.value as EditItem
                    val req = com.bumptech.glide.Glide.with(activity).asBitmap()
                    val toolId = editItem.toolId.toString()
                    val orderId = editItem.editId.toString()
                    // The path is base, user id, "/user_edits/", tool id, "/edits/", edit id and
                    // "_2.jpg". For example, tool 3 and edit 42 give base + userId +
                    // "/user_edits/3/edits/42_2.jpg".
                    val baseUrl = if (ApplicationInstance.getAppUrls() != null)
                        ApplicationInstance.getAppUrls()!!.bucket_users + "/"
                    else "https://cdn-one.example/user/"
                    val request = req.load(
                        baseUrl + ApplicationInstance.getLoggedInUser()?.userId +
                            "/user_edits/" + toolId + "/edits/" + orderId + "_2.jpg"
                    )
                    // The load is asynchronous, so invoke returns before the bitmap reaches the
                    // target.
                    request.into(GlideImageTarget(activity, 0))
                }
            }

            // GlobalScope is not cancelled with the activity, and invoke returns before the share
            // finishes: the edited picture (originalBitmap) saved and offered to the share chooser.
            11 -> GlobalScope.launch {
                shareImageCoroutine2(activity)
            }

            12 -> {
                // With no photo selected, the download first goes through the ad flow, tagged with
                // the DOWNLOAD_USER_EDIT trigger. Otherwise the edit image is fetched directly.
                if (activity.viewModel.selectedPhotoState.value == null) {
                    activity.viewModel.adTrigger.value = ShareType.DOWNLOAD_USER_EDIT
                    activity.loadAdPlayData()
                    qk_2.y(activity, 1, activity.viewModel.adPlayLiveData, activity)
                } else {
                    // As in action 10, this cast requires templateDetailNote to hold an EditItem.
                    val currentItem = activity.viewModel.templateDetailNote.value as EditItem
                    val request = com.bumptech.glide.Glide.with(activity).asBitmap().load(
                        AppUtils.userEditImageUrl(
                            currentItem.toolId.toString(), currentItem.editId.toString()
                        )
                    )
                    request.into(GlideImageTarget(activity, 2))
                }
            }

            13 -> activity.refreshAppData()

            14 -> {
                val userId = ApplicationInstance.getLoggedInUser()?.userId.toString()
                val subscriptionStatus = ApplicationInstance.getSubscriptionStatus()
                // The subscription status and a free-trial flag are computed once and added to the
                // analytics properties alongside the screen name and user id.
                val isFreeTrial = SharedHelpers.isFreeTrialIncludedWithChecks(
                    ApplicationInstance, "", "name", userId, "USERID",
                    subscriptionStatus, "subscriptionStatus", "", "toolName"
                )
                val properties = SharedHelpers.newJsonPair("Screen", "AiTools_3_Loader", "userID", userId).apply {
                    put("Subscription Status", subscriptionStatus)
                    put("Free Trial", isFreeTrial)
                }
                // The click is tracked before any state is reset, so the event records the status
                // the user saw.
                kj_2.mixpanel.track(
                    "AiTools_3_Loader_NotifyMe&ContinueEditing_Click",
                    properties
                )
                Log.i("CHECKING_TIMER", "Stop Hitting!")
                // These fields are reset before resetEditorSession and before navigating to
                // AiTools_1, so the editor is already cleared when that screen opens.
                // exportCountState (selectedCountState) ends at 0.
                activity.viewModel.showBottomSheet.value = false
                activity.viewModel.presentationState.value = BottomSheetType.EMPTYSTATE
                activity.viewModel.isUndoEnabled.value = false
                activity.viewModel.isRedoEnabled.value = false
                activity.viewModel.isCompressed.value = true
                activity.viewModel.exportCountState.value = 0
                activity.viewModel.isExporting.value = false
                activity.viewModel.isImported.value = false
                activity.viewModel.exportCountState.value = -5
                activity.viewModel.exportCountState.value = -5
                activity.viewModel.isFilterPanelOpen.value = false
                activity.viewModel.selectedCountState.value = 0
                activity.viewModel.resetEditor()
                // popUpTo HomePage_1 with inclusive false removes every destination above the home
                // page but keeps the home page itself, and no state is saved for the popped
                // screens.
                val navOptions = NavigationOptions.Builder().setPopUpTo("HomePage_1", false, false).build()
                // navController is force-unwrapped, so this throws if the activity has no
                // controller yet.
                activity.navController!!.navigateSafelyWithOptions("AiTools_1", navOptions)
            }

            // The onboarding screen's result returns with request code 1003.
            15 -> {
                activity.startActivityForResult(
                    Intent(activity, NewOnboardingActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putString(
                                "INTENT_KEY_APP_FLOW",
                                activity.viewModel.appFlow.value.name
                            )
                            putLong(
                                "INTENT_KEY_PACKAGE_ID",
                                activity.viewModel.selectedPackageId.value
                            )
                            // The image URL is the base (from the app URLs or the fallback), then
                            // the first template's thumbnail name, then ".jpg". For example,
                            // thumbnail "t7" gives base + "t7.jpg", and a missing template list
                            // gives base + ".jpg".
                            putString(
                                "INTENT_KEY_PACKAGE_IMAGE",
                                SharedHelpers.appendThreeAndBuild(
                                    StringBuilder(),
                                    if (ApplicationInstance.getAppUrls() != null)
                                        SharedHelpers.appendAppUrl(
                                            ApplicationInstance, StringBuilder(), '/'
                                        )
                                    else "https://cdn-two.example/thumbnails/",
                                    activity.viewModel.templateSelectFlag.value
                                        ?.templatesList
                                        ?.first()?.templateThumbnail ?: "",
                                    ".jpg"
                                )
                            )
                            putString(
                                "INTENT_KEY_IS_PROFILE_ID",
                                activity.viewModel.selectedProfileId.value.toString()
                            )
                            // The untrained profile id is sent only when training_status is
                            // exactly "absent", and "-1" is used if the profile id is null.
                            if (activity.viewModel.errorMessageState.value?.training_status == "absent")
                                putString(
                                    "INTENT_KEY_UNTRAINED_PROFILE_ID",
                                    activity.viewModel.errorMessageState.value?.profileId ?: "-1"
                                )
                            // This path always marks the package as not custom, unlike action 5,
                            // which passes isOnboardingComplete.
                            putBoolean("INTENT_KEY_IS_CUSTOM_PACKAGE", false)
                        })
                    },
                    1003
                )
            }

            16 -> {
                Log.i("PROCESS EDIT ORDER ", "Got Here")
                val tool = activity.viewModel.selectedTool.value
                val isSwapTool = tool != null && tool.toolId == 2L
                val model = activity.viewModel
                // Tool 2 takes both images from the application state, other tools reuse the picked image.
                val targetState = if (isSwapTool) {
                    model.maskUriState.value = ApplicationInstance.firstImageState.value
                    activity.viewModel.secondMaskUriState
                } else model.maskUriState
                val sourceState = if (isSwapTool) ApplicationInstance.secondImageState
                else activity.viewModel.imageUriNew
                // The assignment happens before the Glide load below reads maskUriState. For tool
                // 2, maskUriState was already set from the first image, and this step copies the
                // second image into secondMaskUriState.
                targetState.value = sourceState.value
                Log.i(
                    "PROCESS EDIT ORDER ",
                    activity.viewModel.selectedTool.value.toString()
                )
                // The load always reads maskUriState, which holds the first image for tool 2 and
                // the newly picked image for the other tools.
                val request = com.bumptech.glide.Glide.with(activity).asBitmap()
                    .load(activity.viewModel.maskUriState.value)
                request.into(GlideImageTarget(activity, 3))
            }

            17 -> {
                // The extras carry the flow name, two visibility flags under the swap-image keys,
                // and the selfie step as text. The result returns under request code 1004.
                Intent(activity, AIGalbeRioActivity::class.java).apply {
                    val bundle = Bundle()
                    bundle.putString("INTENT_KEY_APP_FLOW", activity.viewModel.appFlow.value.name)
                    bundle.putBoolean("INTENT_KEY_FIRST_SWAP_IMAGE", activity.viewModel.isToolVisible.value)
                    bundle.putBoolean("INTENT_KEY_SECOND_SWAP_IMAGE", activity.viewModel.isDialogVisible.value)
                    bundle.putString("INTENT_KEY_IMAGE_FLOW", activity.viewModel.selfieStepState.value.toString())
                    putExtras(bundle)
                    activity.startActivityForResult(this, 1004)
                }
            }

            18 -> {
                // The flag is set before listenPlanPurchase runs, so it is already true while that
                // method and its purchase callbacks execute.
                activity.viewModel.extraPackPurchaseStarted = true
                activity.listenPlanPurchase()
                qk_2.y(activity, 5, activity.inAppPurchaseHelper.billingReady, activity)
            }

            19 -> activity.callProfileApi()

            else -> activity.callProfileInfoApi()
        }
        // All branches except action 2 end here, so R must accept Unit, and a caller expecting
        // Boolean for those actions would hit a cast failure at the call site.
        return Unit as R
    }
}
