/*
 * Handles many kinds of callback in one class, and the `kind` number given at construction chooses
 * the behavior. The same class serves as observer, UI task and result callback, and each `kind`
 * reads `arg` as a different type. Every branch works through `activity.mainViewModel`, and some
 * also use `SessionPrefs`, so the branches share state. The kind 8 branch sets up the session. It
 * also registers new instances of kinds 4, 5 and 6 as observers, which ties the later purchase,
 * image and edit events back into this same `when`.
 */
package com.evroria.ui.presentation

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import app.ads.SessionPrefs
import app.flow.UserActionRequest
import screenstate.UserFlow as FlowType2
import app.util2.readOldDeviceId
import app.util2.AppUtils
import app.util3.requestCounter
import app.util3.showToast
import com.google.android.gms.internal.ads.qk_2
import com.evroria.legacy.common.ApplicationInstance
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import ui.plan.PlanItem

class MainActivityHandler(
    private val activity: MainActivity,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * The cast in each branch must match what the caller passes for that `kind`. A mismatched or
     * null value on a non-null cast throws ClassCastException or NullPointerException.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a non-null Boolean, which is used both on the view model and as the
                // custom-package extra.
                val resume = arg as Boolean
                // Kept as the choose-profile sheet keeps its INTENT_KEY_IS_CUSTOM_PACKAGE: the 1001 result reads it
                activity.mainViewModel.isCustomPackage = resume
                // Before it launches, kind 0 clears the selection. It turns selection mode off,
                // empties the editable list, deselects every profile and rebuilds the order items
                // from bannerItemList.
                activity.mainViewModel.selectionMode.value = false
                activity.mainViewModel.editableItemList.value = ArrayList()
                for (profileItem in activity.mainViewModel.profileList.value) {
                    profileItem.isSelected.value = false
                }
                activity.mainViewModel.setOrderItems(activity.mainViewModel.bannerItemList)
                Log.i("FLOW_TAG", "appFlow = ${activity.mainViewModel.appFlowState.value.name}")
                val intent = Intent(activity, TryNowFlowActivity::class.java).apply {
                    val bundle = Bundle().apply {
                        putString("INTENT_KEY_APP_FLOW", activity.mainViewModel.appFlowState.value.name)
                        putBoolean("INTENT_KEY_AD_PACK_FLOW", false)
                        putBoolean("INTENT_KEY_IS_FREE_TRIAL", activity.mainViewModel.isTrialSelected.value)
                        putBoolean("INTENT_KEY_AD_PACK_FLOW", false)
                        // The package id is 0L when no template is selected.
                        putLong("INTENT_KEY_PACKAGE_ID",
                            activity.mainViewModel.templateSelectFlag.value?.pkgId ?: 0L)
                        putString("INTENT_KEY_PACKAGE_IMAGE",
                            AppUtils.templateThumbnailUrl(activity.mainViewModel.templateSelectFlag.value?.templatesList?.firstOrNull()?.templateThumbnail ?: "")
                        )
                        putString("INTENT_KEY_IS_PROFILE_ID",
                            activity.mainViewModel.selectedProfileId.value.toString())
                        // The untrained-profile extra is added only when training_status is
                        // exactly "absent". It uses "-1" when profileId is null.
                        if (activity.mainViewModel.errorMessageState.value?.training_status == "absent") {
                            putString("INTENT_KEY_UNTRAINED_PROFILE_ID",
                                activity.mainViewModel.errorMessageState.value?.profileId ?: "-1"
                            )
                        }
                        putBoolean("INTENT_KEY_IS_CUSTOM_PACKAGE", resume)
                        putBoolean("INTENT_KEY_SKIP_SELFIE", activity.mainViewModel.isUploadEnabled.value)
                        val selfieUrl = AppUtils.resemblanceImageUrl(activity.mainViewModel.errorMessageState.value?.profileId.orEmpty())
                        // The selfie URL goes into the shared prefs object before the activity
                        // starts. If `SessionPrefs.prefs` is null, this write is skipped.
                        SessionPrefs.prefs?.put("selfie_path", selfieUrl)
                        Log.i("SELFIE_URI", SessionPrefs.prefs?.optString("selfie_path", "") ?: "")

                    }
                    this.putExtras(bundle)
                }
                // The request code is 1001 for PLACE_ORDER_FLOW and 1002 for any other flow, so
                // the activity result can tell the two flows apart.
                activity.startActivityForResult(
                    intent,
                    if (activity.mainViewModel.appFlowState.value == FlowType2.PLACE_ORDER_FLOW) 1001 else 1002
                )
            }

            1 -> {
                activity.loadPaginatedEdits()
            }

            2 -> {
                activity.placeUserEditOrder(arg as String)
            }

            3 -> {
                // Kind 3 passes the plan list to PlanLoadTask with mode 0 on the UI thread, while
                // kind 10 uses mode 1.
                activity.runOnUiThread(PlanLoadTask(arg as List<PlanItem>, activity, 0))
            }

            4 -> {
                // A purchase is processed only when `arg` is true and a plan is selected. A null
                // or false value does nothing.
                val isSuccess = arg as Boolean?
                if (isSuccess == true) {
                    val plan = activity.mainViewModel.selectedPlan.value as PlanItem?
                    if (plan != null) {
                        activity.inAppPurchaseHelper.processPurchases(
                            plan,
                            activity.mainViewModel.trialSelected,
                            activity.mainViewModel.purchaseFlowStarted,
                            activity.mainViewModel
                        )
                    }
                }
            }

            5 -> {
                val isSuccess = arg as Boolean?
                if (isSuccess == true) {
                    Log.i("HITTING HERE", "Edit Generated")
                    // Kind 5 clears the loaded edits before reloading, so loadPaginatedEdits
                    // starts again from an empty list instead of adding to the old entries.
                    // isOrderPlaced is set only after that reload has been requested.
                    activity.mainViewModel.editableItemList.value = emptyList()
                    activity.mainViewModel.loadedEdits.clear()
                    activity.mainViewModel.setEditItems(emptyList())
                    activity.mainViewModel.isFilterPanelOpen.value = false
                    activity.mainViewModel.selectedCountState.value = 0
                    activity.loadPaginatedEdits()
                    activity.mainViewModel.isOrderPlaced.value = true
                }
            }

            6 -> {
                val isSuccess = arg as Boolean?
                if (isSuccess == true) {
                    Log.i("HITTING HERE", "HIT HERE 1")
                    // Kind 6 resets requestCounter to 0 and empties the order, banner and
                    // selection state before it calls callOrderApi, so the new order data replaces
                    // the old.
                    requestCounter = 0
                    activity.mainViewModel.orderListState.value = emptyList()
                    activity.mainViewModel.bannerItemList.clear()
                    activity.mainViewModel.editableItemList.value = ArrayList()
                    for (profileItem in activity.mainViewModel.profileList.value) {
                        profileItem.isSelected.value = false
                    }
                    activity.mainViewModel.setOrderItems(emptyList())
                    activity.callOrderApi()
                }
            }

            7 -> {
                activity.fromPurchaseFlowIn = arg as Boolean
                if (activity.fromPurchaseFlowIn) {
                    val inAppHelper = activity.inAppPurchaseHelper
                    // The in-app and subscription queries run as two separate coroutines, with no
                    // set order between them.
                    GlobalScope.launch {
                        inAppHelper.queryInAppPurchases()
                    }
                    val subsHelper = activity.inAppPurchaseHelper
                    GlobalScope.launch {
                        subsHelper.querySubscriptionPurchases()
                    }
                }
            }

            8 -> {
                val json = arg as JSONObject?
                if (json == null) {
                    SessionPrefs.initPrefs(activity)
                    activity.mainViewModel.saveSession()
                    val manager = ApplicationInstance
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = manager.activeNetworkInfo
                    val isOnline =
                        activeNetwork?.isConnectedOrConnecting == true
                    if (!isOnline) {
                        activity.showToast("You are Offline!")
                    }
                    if (SessionPrefs.accessToken.isEmpty()) {
                        activity.mainViewModel.isUploadInProgress.value = true
                        val androidId = activity.readOldDeviceId()
                        activity.mainViewModel.selectedCountState.value = 0
                        activity.mainViewModel.isFilterPanelOpen.value = false
                        activity.mainViewModel.sendUserAction(
                            UserActionRequest(migrationId = androidId)
                        )
                        qk_2.y(activity, 9, activity.mainViewModel.guestLoginResult, activity)
                    }
                    return
                } else {
                    // A non-null JSON becomes the session prefs. After that, the home, order,
                    // profile and edit loads are called in that order.
                    SessionPrefs.prefs = json
                    activity.mainViewModel.selectedCountState.value = 0
                    activity.mainViewModel.isFilterPanelOpen.value = false

                    activity.callHomeDataApi()
                    Log.i("PROFILE STEP", "Before Calling API")
                    activity.callOrderApi()
                    Log.i("HITTING HERE", "HIT HERE 4")
                    activity.callProfileApi()
                    activity.loadPaginatedEdits()

                    // Purchase requests are routed to kind 4, image generation to 6 and edit generation to
                    // 5. Each run creates new Observer instances, so running this branch again
                    // adds another set of observers.
                    activity.mainViewModel.purchaseRequested.observe(
                        activity,
                        Observer(MainActivityHandler(activity, 4))
                    )
                    activity.callSubscriptionApi()
                    ApplicationInstance.isImagesGenerated()
                        .observe(activity, Observer(MainActivityHandler(activity, 6)))
                    ApplicationInstance.isEditGenerated()
                        .observe(activity, Observer(MainActivityHandler(activity, 5)))

                }
            }

            9 -> {
                // Kind 9 goes on only for true. A null or false value does nothing.
                if (arg as Boolean? == true) {
                    qk_2.y(activity, 17, activity.mainViewModel.interstitialAd, activity)
                }
            }

            10 -> {
                val list = arg as List<*>
                // Lists with fewer than three items are ignored.
                if (list.size >= 3) {
                    activity.runOnUiThread(PlanLoadTask(list as List<PlanItem>, activity, 1))
                }
            }

            else -> {
                // Any `kind` above 10 reads `arg` as upload progress, and null is ignored. For
                // example, f = 0.025 gives 0.025 × 0.78 × 20 = 0.39, plus 0.2 makes 0.59, and f =
                // 0 gives 0.2. The animated value is then copied from it.
                val progress = arg as Float?
                if (progress != null) {
                    val f = progress
                    activity.mainViewModel.uploadProgress.value = (f / 1.0f * 0.78f * 20.0f) + 0.2f
                    activity.mainViewModel.animatedUploadProgress.value =
                        activity.mainViewModel.uploadProgress.value
                    Log.i("UPLOAD_TRACKER", " During 2 $f")
                    Log.i(
                        "UPLOAD_TRACKER",
                        " During 3 ${activity.mainViewModel.uploadProgress.value.toFloat()}"
                    )
                }
            }
        }
    }
}
