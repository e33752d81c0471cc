/*
 * Routes LiveData values for the upload-photos fragment by a step number fixed at construction.
 * Steps 0 and 2 read a Boolean flow result, step 1 reads picked photos and starts face detection,
 * step 3 reads a subscription result, and any other step reads a model-upload result. The helper
 * methods branch on the same step, so onFlowCompleted called from step 2 runs its non-zero branch.
 * A successful upload chains further work: it starts profile and subscription fetches and observes
 * them with ProfileStepObserver.fetchProfileObserver and a new step-3 instance of this class.
 * State is shared through the host's faceDetectionHelper, mAdapter, view model and
 * ApplicationInstance.
 */
package app.upload

import android.app.ActivityManager
import android.net.Uri
import android.util.Log
import androidx.lifecycle.Observer
import api.ApiException
import app.domain.interactors.ZionResult
import app.flow.UserDataRequestModel
import app.photopicker.PhotoPickerItem
import app.photopicker.UploadPhotoItem
import app.util3.ViewUtils
import com.bumptech.glide.Glide
import com.evroria.R
import com.evroria.databinding.FragmentUploadPhotosBinding
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.common.setDailyPackagesLeft
import com.evroria.legacy.common.utils.getUserId
import com.evroria.legacy.app.viewmodel.*
import photopicker.updateItems
import app.photopicker.isRemoved
import app.binding.addMorePhoto
import app.binding.imageWordInfo
import androidx.lifecycle.k
import ui.plan.productId
import ui.plan.priceText
import ui.plan.titleRes
import app.items.modelStatus
import com.bumptech.glide.b
import com.bumptech.glide.e
import com.bumptech.glide.o
import config.AppConfig
import facedetection.FaceImageTarget
import models.PlanConfig
import plans.PlanBenefit
import ui.plan.PlanItem

/**
 * The host supplies the views, adapter, helpers and view model that every branch reads or changes;
 * step decides which branch runs.
 */
class UploadPhotosObserver(val host: UploadPhotosFragment, val step: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (step) {
            0 -> {
                onFlowCompleted(value as Boolean?)
            }

            1 -> {
                // A null list is ignored. Items of another type are not caught by this generic
                // cast and only fail later when they are used.
                val photos = value as List<PhotoPickerItem>?
                if (photos != null) {
                    // Both flags are read once and applied to every item. For example,
                    // enabled=true and skipped=false gives faceCheckPending=true, while
                    // skipped=true always gives pending=false.
                    val faceCheckEnabled = host.faceCheckEnabled
                    val faceCheckSkipped = host.faceCheckSkipped
                    val items = ArrayList<UploadPhotoItem>()
                    for (photo in photos) {
                        items.add(
                            UploadPhotoItem(
                                photo.uri,
                                faceCheckSkipped = faceCheckSkipped,
                                faceCheckPending = faceCheckEnabled && !faceCheckSkipped
                            )
                        )
                    }
                    // An empty selection leaves the helper, adapter and views untouched.
                    if (items.isNotEmpty()) {
                        host.faceDetectionHelper.photos.clear()
                        host.faceDetectionHelper.photos.addAll(items)
                        host.mAdapter.updateItems(items)
                        // The non-null assertion throws if the fragment's binding is gone, for
                        // example after its view has been destroyed.
                        val binding = host.binding!! as FragmentUploadPhotosBinding
                        ViewUtils.show(binding.overLay, true)
                        ViewUtils.show(binding.checkMyPhotoProgress, true)
                        ViewUtils.hide(binding.addMorePhoto, true)
                        ViewUtils.show(binding.imageWordInfo, true)
                        ViewUtils.show(binding.progressItemGroup, true)
                        val progressHelper = host.faceDetectionHelper
                        // Progress restarts at zero for each new batch before processing is marked
                        // as running.
                        progressHelper.progress = 0.0f
                        progressHelper.progressLiveData.k(0.0f)
                        host.faceDetectionHelper.isProcessing = true
                        // The helper's list is rebuilt from the adapter after updateItems,
                        // dropping removed items, so it follows the adapter's state rather than
                        // the raw list added above.
                        val remaining = host.mAdapter.items.filter { !it.isRemoved }
                        host.faceDetectionHelper.photos.clear()
                        host.faceDetectionHelper.photos.addAll(remaining)

                        val helper = host.faceDetectionHelper
                        val isNewFlow = helper.isNewOnboardingFlow.value
                        Log.i("NEW_ONBOARDING_FLOW", (isNewFlow == true).toString())
                        // Only an exact true runs the selfie path; null and false both skip it.
                        if (helper.isNewOnboardingFlow.value == true) {
                            val manager = helper.activity.getSystemService("activity") as ActivityManager
                            val info = ActivityManager.MemoryInfo()
                            manager.getMemoryInfo(info)
                            // When the system reports low memory, the Glide cache is trimmed
                            // before loading. Both memory readings are logged so the effect of the
                            // trim can be compared.
                            if (info.lowMemory) {
                                Glide.get(helper.activity).trimMemory(80)
                                // This is 2^30 bytes, so the logged figures are in GiB. For
                                // example, availMem of 2147483648 logs 2.0.
                                val gigabyte = 1073741824.0
                                val availableGb = info.availMem / gigabyte
                                val totalGb = info.totalMem / gigabyte
                                Log.i("Memory", "before clear cache used RAM: $availableGb\\nTotal RAM: $totalGb")
                                // The info is queried again because the earlier snapshot does not
                                // change after the trim.
                                manager.getMemoryInfo(info)
                                Log.i("Memory", "after clear cache Available RAM: ${info.availMem / gigabyte}\\nTotal RAM: ${info.totalMem / gigabyte}")
                            }
                            val appData = AppConfig.appData
                            // The path comes from the app config and falls back to an empty string
                            // when the config is absent or has no selfie_path key.
                            val uri = Uri.parse(if (appData != null) appData.optString("selfie_path", "") else "")
                            Log.i("NEW_ONBOARDING_FLOW", uri.toString())
                            val activity = helper.activity
                            // The selfie image is delivered to a FaceImageTarget bound to the same
                            // helper that holds the picked photos.
                            Glide.with(activity).b().e().load(uri).o(true).into(FaceImageTarget(helper))
                        }

                        val owner = host.lifecycleOwner
                        if (owner != null) {
                            // Existing progress observers for this owner are removed first, so
                            // picking photos again does not stack several progress observers.
                            // Without a lifecycle owner, no progress observer is attached.
                            host.faceDetectionHelper.progressLiveData.removeObservers(owner)
                            host.faceDetectionHelper.progressLiveData.observe(
                                owner,
                                ObserverWrapper(2, UploadPhotosCallback(host, 5))
                            )
                        }
                    }
                }
            }

            2 -> {
                // Step 2 shares the Boolean handling, but onFlowCompleted sends it down its
                // non-zero branch.
                onFlowCompleted(value as Boolean?)
            }

            3 -> {
                val result = value as ZionResult?
                handleResponse(result)
            }

            else -> {
                handleResponse(value as ZionResult?)

            }
        }
    }

    /**
     * Branches on step again: step 3 applies a subscription result, and every other step applies a
     * model-upload result.
     */
    fun handleResponse(value: ZionResult?) {
        when (step) {
            3 -> {
                if (value != null) {
                    val response = value.userSubscriptionResponse
                    if (response != null) {
                        val subscription = response.subscription
                        val status =
                            if (subscription.status == host.resources.getString(R.string.common_active_text)) {
                                if (subscription.trialIncluded) {
                                    host.resources.getString(R.string.common_free_trial_text)
                                } else {
                                    host.resources.getString(R.string.common_paid_text)
                                }
                            } else {
                                host.resources.getString(R.string.common_guest_text)
                            }
                        ApplicationInstance.subscriptionStatus = status
                        ApplicationInstance.freeTrialIncluded = response.subscription.trialIncluded
                        Log.i("SUBSCRIPTION PLANS", ApplicationInstance.subscriptionPlanItems.value.toString())
                        // These defaults remain when no loaded plan matches the subscription's
                        // planId.
                        var priceText = "0.0"
                        var price = 0.0
                        var titleRes = R.string.plan_item_text_weekly
                        // The loop has no break, so if several plans share the productId, the last
                        // match wins.
                        for (plan in ApplicationInstance.subscriptionPlanItems.value) {
                            if (subscription.planId == plan.productId) {
                                val planPrice = plan.priceText
                                Log.i("PLAN PRICE", planPrice)
                                priceText = planPrice.toString()
                                price = plan.amount
                                titleRes = plan.titleRes
                            }
                        }
                        ApplicationInstance.setDailyPackagesLeft(subscription.dailyPackagesLeft)
                        // Builds the plan shown to the user. Subscription fields are copied
                        // across, timestamps are reduced to seconds, and the benefits are always
                        // the same five entries.
                        host.viewModel().subscribedPlan.value = PlanItem(
                            subscriptionId = subscription.subscriptionId,
                            productId = subscription.planId,
                            titleRes = titleRes,
                            price = price,
                            priceText = priceText,
                            benefits = arrayListOf(
                                PlanBenefit(R.string.plan_benefit_daily_access),
                                PlanBenefit(R.string.plan_benefit_create_custom_pack),
                                PlanBenefit(R.string.plan_benefit_exclusive_theme),
                                PlanBenefit(R.string.plan_benefit_ai_images_in_four_k),
                                PlanBenefit(R.string.plan_benefit_total_templates)
                            ),
                            customSubscription = subscription.customSubscription,
                            startedOn = subscription.startedOn.seconds,
                            expiresOn = subscription.expiresOn.seconds,
                            status = subscription.status,
                            dailyPackagesAllowed = subscription.dailyPackagesAllowed,
                            dailyPackagesLeft = subscription.dailyPackagesLeft,
                            trialIncluded = subscription.trialIncluded
                        )
                        // The host's subscription UI follows hasSubscription() on the response,
                        // not the status text computed above.
                        UploadPhotosFragment.applySubscriptionState(host, response.hasSubscription())
                    }
                    // The error is checked separately from the response. If both are present, the
                    // state is applied twice and ends as not subscribed.
                    val error = value.error
                    if (error is ApiException) {
                        UploadPhotosFragment.applySubscriptionState(host, false)
                        Log.i("SUBSCRIPTION STEP", error.toString())
                    }
                }
            }

            else -> {
                // Success path: the model for the selected profile now exists, so the local
                // profile cache and server data are refreshed.
                if (value?.modelUploadResponse != null) {
                    host.viewModel().setLoading(false)
                    val currentProfile =
                        ApplicationInstance.userProfile?.profiles ?: java.util.ArrayList()
                    for (item in currentProfile) {
                        // The selected id is compared as a string, so a null selection becomes
                        // "null" and matches no real id unless a profile id is literally that
                        // text.
                        if (item.profileId == host.viewModel().selectedProfileId.value.toString()) {
                            item.modelStatus = "present"
                            Log.d(
                                "UploadPhotos",
                                "Updated model status present for profile ID = ${host.viewModel().selectedProfileId.value}"
                            )
                        }
                    }
                    Log.i("PROFILE STEP", "Calling API")
                    // If no user is logged in, the safe call yields null and toString() gives the
                    // text "null", which is still sent.
                    val userId = ApplicationInstance.loggedInUser?.getUserId().toString()
                    Log.i("PROFILE STEP", userId)
                    host.viewModel().fetchUserProfiles(
                        UserDataRequestModel(
                            userId = userId,
                            pkgId = "0",
                            profileId = "",
                            null
                        )
                    )
                    // Results of the profile fetch go to the shared step-0 ProfileStepObserver,
                    // which rewrites the cached profile list.
                    host.observeData(
                        host.viewModel().userProfilesResponse,
                        host,
                        ProfileStepObserver.fetchProfileObserver
                    )
                    Log.i("UPLOAD MODEL 1", value.modelUploadResponse.toString())

                    Log.i("FLOW_TAG", "appFlow = ${host.viewModel().appFlow}")
                    host.viewModel().fetchUserSubscription(
                        UserDataRequestModel(
                            userId = ApplicationInstance.loggedInUser?.getUserId().toString(),
                            pkgId = "0",
                            profileId = "",
                            null
                        )
                    )
                    // A new step-3 observer is used, so the subscription result goes to the first
                    // branch of handleResponse.
                    host.observeData(
                        host.viewModel().userSubscriptionResponse,
                        host,
                        UploadPhotosObserver(host, 3)
                    )
                }
                // This check runs separately from the success branch. On an API error, loading
                // stops and the host goes back to upload step 0.
                if (value?.error is ApiException) {
                    host.viewModel().setLoading(false)
                    host.setUploadStep(0)
                    Log.i("UPLOAD MODEL 2", value.error.toString())
                }
            }
        }
    }

    /**
     * Step 0 continues toward a purchase; any other step either leaves the screen or restarts face
     * detection.
     */
    fun onFlowCompleted(value: Boolean?) {
        when (step) {
            0 -> {
                // Only true proceeds; false and null do nothing for step 0.
                if (value == true) {
                    val currentPlan =
                        ApplicationInstance.inAppPlanItems.value
                    // When no in-app plans are loaded yet, the extra pack product is fetched with
                    // no discount and its result is passed to onContinueClicked. Otherwise the
                    // first loaded plan is purchased directly.
                    if (currentPlan.isEmpty()) {
                        host.inAppPurchaseHelper.retrieveProducts(
                            PlanConfig(
                                listItems = mutableListOf(ApplicationInstance.extraPackID),
                                discountPercentage = 0.0
                            )
                        ) {
                            // Handle purchase response
                            host.onContinueClicked(it,false)
                        }
                    } else {
                    // Purchase the first available plan
                    host.inAppPurchaseHelper.processPurchases(
                        currentPlan.first(),
                        false,
                        host.viewModel().purchaseHandler,
                        host.viewModel()
                    )
                }}
            }

            else -> {
                // Null is ignored. True leaves the screen through the host's back handling; false
                // restarts face detection.
                if (value != null) {
                    if (value) {
                        host.handleBackPress()
                    } else {
                        // The onboarding flag is cleared before the reset and before observing
                        // again, so the restarted detection does not take the selfie path.
                        host.faceDetectionHelper.isNewOnboardingFlow.value = null
                        host.faceDetectionHelper.reset()
                        host.observeFaceDetection()
                    }
                }
            }
        }
    }
}
