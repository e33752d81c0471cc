/*
 * Sends each value that the main activity observes to a handler picked by a fixed integer case id,
 * so that one Observer class can serve many LiveData sources. onChanged casts the untyped value to
 * the type its case expects and forwards it to one of four handler groups: flags, unacknowledged
 * purchases, guest login and server results. Each group switches on the same case id again to
 * choose the exact reaction. Reactions write MainViewModel state, SessionPrefs and
 * ApplicationInstance globals, start further API calls on the activity, or attach more observers.
 * The top-level qk_2.y keeps a set of case ids per LiveData and per owner so that a case is
 * observed only once, and handleApiError applies the error policy for home data.
 */
package com.evroria.ui.presentation

import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.auth.model.AuthError
import app.auth.model.AuthResult
import callbacks.ResultCallback
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.qk_2
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import entities.PackViewState
import entities.PlanConfig
import entities.RateUsTrigger
import entities.SubscriptionFlow
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import io.grpc.Status
import app.items.CreationItem
import app.items.EditItem
import app.items.OrderItem
import app.items.ProfileItem
import json.JsonUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util2.AppUtils
import observers.NullableFunctionObserver
import pb.RpcRecordPayment.UserPackage
import plans.BenefitItem
import ui.plan.PlanItem
import app.flow.PaymentRequestModel
import app.flow.UserActionRequest
import app.sync.TemplateFirstPageJob
import app.sync.updateFcmToken
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.flow.UserDataRequestModel
import app.ads.SessionPrefs
import app.util3.requestCounter
import utils.navigateSafely
import utils.observeWithLifecycle
import utils.showToast
import utils.showToastFromResource
import androidx.lifecycle.j
import androidx.lifecycle.k
import androidx.navigation.k
import com.android.billingclient.api.a

/**
 * caseId is fixed at construction and decides both the cast in onChanged and the branch that each
 * handler takes. Every cast is to a nullable type, so null passes through to the handler, which
 * then ignores it. A non-null value of the wrong type for the case fails at the cast with a
 * ClassCastException.
 */
class MainActivityObserver(val activity: MainActivity, val caseId: Int) : Observer<Any?> {

    //region OnChanged
    override fun onChanged(response: Any?) {
        // Cases that share a handler depend on that handler's own when(caseId). For example, 1, 5,
        // 10 and 19 all reach onFlagChanged, which then picks image loading, purchase launch,
        // purchase query or the FCM token update by the same id. Any id not listed, such as 26,
        // falls to onResponse and from there to onModelTrainingStatus.
        when (caseId) {
            0 -> {
                // Cases 0 and 9 both end in onGuestLoginResult, which differ only in the id they
                // hand to GuestLoginAction.
                onGuestLoginResult(response as AuthResult?)
            }

            1 -> {
                onFlagChanged(response as Boolean?)
            }

            2 -> {
                onResponse(response as ZionResult?)
            }

            3 -> {
                // Cases 3 and 4 share this cast. onUnacknowledgedPurchases treats 3 as in-app
                // purchases and any other id, here 4, as subscriptions.
                onUnacknowledgedPurchases(response as List<Purchase>?)
            }

            4 -> {
                onUnacknowledgedPurchases(response as List<Purchase>?)
            }

            5 -> {
                onFlagChanged(response as Boolean?)
            }

            6 -> {
                onResponse(response as ZionResult?)
            }

            7 -> {
                // The subscription path runs when planSelected is set. Otherwise the in-app path
                // runs when extraPackPurchaseStarted is set. If neither is set, the purchase is only
                // logged. Each path clears its own flag after sending, so a repeated emission does
                // not resend through that path unless the flag is set again.
                val purchase: Purchase? = response as Purchase?
                purchase?.let {
                    Log.d("IN_APP_FLOW", "purchase = $it")
                    // isAdShown selects the subscription branch. Both isAdShown and isFirstLaunch
                    // are read into the request before they are cleared just below, so the server
                    // receives the isFirstLaunch value that was current when the purchase arrived.
                    if (activity.mainViewModel.isAdShown) {
                        Log.d("IN_APP_FLOW", "subscription purchase = $it")
                        // The busy flag stays raised until a server answer clears it; case 6 of
                        // onResponse is one place that sets it back to false.
                        activity.mainViewModel.isUploadInProgress.value = true
                        // The request carries the purchase token, the user id (0L when nobody is
                        // logged in) and the first product id of the purchase. A purchase is
                        // therefore expected to list at least one product, because first() throws
                        // on an empty list.
                        activity.mainViewModel.updateSubscriptionPayment(
                            PaymentRequestModel(
                                it.purchaseToken,
                                ApplicationInstance.loggedInUser?.userId ?: 0L,
                                it.products.first(),
                                it.a(),
                                activity.mainViewModel.isOfferApplied,
                                activity.mainViewModel.isFirstLaunch
                            )
                        )
                        // Clearing both flags means a repeated emission of the same Purchase no
                        // longer takes this branch. The later subscription replay in
                        // onUnacknowledgedPurchases also only runs once both flags are false.
                        activity.mainViewModel.isAdShown = false
                        activity.mainViewModel.isFirstLaunch = false
                        // The result handler is attached only when confirmResult already exists.
                        // If it is null, the payment is still sent but nothing here waits for the
                        // answer.
                        activity.mainViewModel.confirmResult?.let { result ->
                            observeWithLifecycle(
                                result,
                                activity,
                                PurchaseResultHandler(activity, purchase, purchase, 0)
                            )
                        }
                    } else if (activity.mainViewModel.extraPackPurchaseStarted) {
                        // The in-app path is for the extra pack. It does not touch isAdShown or
                        // isFirstLaunch and always sends false as the last request field.
                        Log.d("IN_APP_FLOW", "INAPP product purchase ")
                        activity.mainViewModel.isUploadInProgress.value = true
                        // The welcome-pack sheet is marked closed both in view-model state and in
                        // SessionPrefs before the payment is recorded, so the stored flag is set
                        // even if recording later fails.
                        activity.mainViewModel.isWelcomePackShown.value = false
                        SessionPrefs.prefs?.put(
                            "welcome_pack_bottomsheet_close_clicked",
                            true
                        )
                        activity.mainViewModel.recordInAppPayment(
                            PaymentRequestModel(
                                it.purchaseToken,
                                ApplicationInstance.loggedInUser?.userId ?: 0L,
                                it.products.first(),
                                it.a(),
                                activity.mainViewModel.isOfferApplied,
                                false
                            )
                        )
                        // extraPackPurchaseStarted is cleared right after sending, so this branch
                        // runs once per started purchase. Another emission is only logged unless a
                        // new purchase sets the flag again.
                        activity.mainViewModel.isRotated.value = true
                        activity.mainViewModel.extraPackPurchaseStarted = false
                        // PurchaseResultHandler gets mode 1 here and mode 0 on the subscription
                        // path. It is bound to cancelResult, the same LiveData that
                        // recordInAppPayment answers on in onUnacknowledgedPurchases.
                        activity.mainViewModel.cancelResult?.let { result ->
                            observeWithLifecycle(
                                result,
                                activity,
                                PurchaseResultHandler(activity, purchase, purchase, 1)
                            )
                        }
                    }
                }
            }

            8 -> {
                onResponse(response as ZionResult?)
            }

            9 -> {
                onGuestLoginResult(response as AuthResult?)
            }

            10 -> {
                onFlagChanged(response as Boolean?)
            }

            11 -> {
                onResponse(response as ZionResult?)
            }

            12 -> {
                onResponse(response as ZionResult?)
            }

            13 -> {
                onResponse(response as ZionResult?)
            }

            14 -> {
                onResponse(response as ZionResult?)
            }

            15 -> {
                // Cases 15 and 16 ignore the value itself: any non-null emission calls onAdLoaded,
                // and null is skipped.
                response?.let {
                    activity.onAdLoaded()
                }
            }

            16 -> {
                response?.let {
                    activity.onAdLoaded()
                }
            }

            // Any non-null value must be an InterstitialAd; its callback is set before it is shown.
            17 -> {
                (response as com.google.android.gms.ads.interstitial.InterstitialAd?)?.let { ad ->
                    val fullScreenContentCallback =
                        FullScreenAdCallback(activity, 1)
                    // The callback is attached before show() so that the full-screen events of
                    // this display, including dismissal, reach FullScreenAdCallback mode 1.
                    ad.setFullScreenContentCallback(fullScreenContentCallback)
                    ad.show(activity)
                }
            }

            18 -> {
                onResponse(response as ZionResult?)
            }

            19 -> {
                onFlagChanged(response as Boolean?)
            }

            20 -> {
                onResponse(response as ZionResult?)
            }

            21 -> {
                onResponse(response as ZionResult?)
            }

            22 -> {
                onResponse(response as ZionResult?)
            }

            23 -> {
                onResponse(response as ZionResult?)
            }

            24 -> {
                onResponse(response as ZionResult?)
            }

            25 -> {
                onResponse(response as ZionResult?)
            }

            else -> {
                // Ids not matched above still go to onResponse. Its else branch then treats them
                // as a model-training status result.
                onResponse(response as ZionResult?)
            }

        }
    }
    //endregion

    //region Flags and login
    fun onFlagChanged(it: Boolean?) {
        // Each branch ignores null. Case 1 acts on any non-null value, true or false, while cases
        // 5, 10 and the else branch act only on true.
        when (caseId) {
            1 -> {
                it?.let {
                    // The cast has no null check, so templateDetailNote must hold an EditItem
                    // whenever this flag emits. Its toolId and editId build the URL of the
                    // finished edit.
                    val item = activity.mainViewModel.templateDetailNote.value as EditItem
                    val requestBuilder = com.bumptech.glide.Glide.with(activity).asBitmap()
                        .load(
                            AppUtils.buildEditSuccessUrl(
                                item.toolId.toString(),
                                item.editId.toString()
                            )
                        )
                    // into() starts the load asynchronously; GlideImageTarget mode 1 receives the
                    // bitmap later, after this method has returned.
                    requestBuilder.into(GlideImageTarget(activity, 1))
                }
            }

            5 -> {
                it?.let {
                    if (it) {
                        // One purchase a tap: each billing connection (onResume's after Play's sheet)
                        // sets billingReady again, and the next tap (MainActivityAction 18) observes anew.
                        activity.inAppPurchaseHelper.billingReady.removeObserver(this)
                        // The case id is removed from observedCases for this LiveData and activity
                        // pair. Without that, the set would still hold 5, and the next qk_2.y call
                        // for this source would return before observing.
                        observedCases[activity.inAppPurchaseHelper.billingReady]?.get(activity)?.remove(caseId)
                        // A purchase needs the extra pack's details. When none are cached, the
                        // details are queried with MainActivityHandler 3 as the callback instead
                        // of launching anything. When details are cached, the first item is bought
                        // at once.
                        val inAppPlanItems = ApplicationInstance.inAppPlanItems.value
                        if (inAppPlanItems.isEmpty()) {
                            activity.inAppPurchaseHelper.queryProductDetails(
                                PlanConfig(mutableListOf(ApplicationInstance.extraPackID), 0.0),
                                MainActivityHandler(
                                    activity,
                                    3
                                )
                            )
                        } else if (inAppPlanItems.isNotEmpty()) {
                            // Only the first cached in-app item is bought. The view model is
                            // passed along with the current isFirstLaunch value.
                            activity.inAppPurchaseHelper.launchPurchase(
                                inAppPlanItems.first(),
                                false,
                                activity.mainViewModel.isFirstLaunch,
                                activity.mainViewModel
                            )
                        }
                    }
                }
            }

            10 -> {
                it?.let {
                    if (it) {
                        // Both queries run in separate GlobalScope coroutines. They are not
                        // ordered relative to each other and are not cancelled with the activity,
                        // so each may finish after the activity is gone.
                        activity.inAppPurchaseHelper.let { inAppPurchaseHelper ->
                            GlobalScope.launch {
                                inAppPurchaseHelper.queryInAppPurchases()
                            }
                        }
                        activity.inAppPurchaseHelper.let { inAppPurchaseHelper ->
                            GlobalScope.launch {
                                inAppPurchaseHelper.querySubscriptionPurchases()
                            }
                        }
                    }
                }
            }

            else -> {
                // This branch serves case 19, the isFCMArrived observer registered by case 20, and
                // any other id that reaches onFlagChanged. It acts only when a login token is
                // already stored.
                it?.let {
                    if (it) {
                        Log.d(
                            activity.fcmLogTag,
                            "FCM Arrived WAITING FOR login "
                        )
                        // The token is read from SessionPrefs under "access_token". When prefs is
                        // null or no token is stored, the empty default makes the check false, and
                        // the FCM token is not sent until a later true emission finds a token.
                        if (
                            (SessionPrefs.prefs?.let { prefs ->
                                JsonUtils.readString(
                                    prefs,
                                    "access_token",
                                    "",
                                    "accessToken"
                                )
                            } ?: "").isNotEmpty()
                        ) {
                            val viewModel = activity.mainViewModel
                            viewModel.loginTriggerState.j(null)
                            // updateFcmToken runs in viewModelScope, so it is cancelled with the
                            // view model rather than the activity.
                            viewModel.viewModelScope.launch {
                                viewModel.updateFcmToken()
                            }
                        }
                    }
                }
            }
        }
    }

    fun onUnacknowledgedPurchases(purchases: List<Purchase>?) {
        // Both branches record every purchase in the list one by one and attach an
        // UnacknowledgedPurchaseListener bound to that purchase. Null or empty lists are only
        // logged.
        when (caseId) {
            3 -> {
                purchases?.let {
                    Log.d("IN_APP_FLOW", "Record Payment for unAcknowledgedListListener list = $it")
                    if (it.isNotEmpty()) {
                        for (purchase in it) {
                            Log.d("InAppPurchaseHelper", "Resetting unAcknowledged")
                            // The reset call sits inside the loop, so it runs once per purchase,
                            // each time before that purchase's payment is recorded.
                            activity.inAppPurchaseHelper.unAcknowledgedPurchases.j(null)
                            activity.mainViewModel.recordInAppPayment(
                                PaymentRequestModel(
                                    purchase.purchaseToken,
                                    ApplicationInstance.loggedInUser?.userId ?: 0L,
                                    purchase.products.first(),
                                    purchase.a(),
                                    activity.mainViewModel.isOfferApplied,
                                    false
                                )
                            )
                            // Each purchase gets its own listener with mode 0 on cancelResult, so
                            // the listener knows which purchase the answer belongs to. When
                            // cancelResult is null, the payment is sent without one.
                            activity.mainViewModel.cancelResult?.let { result ->
                                observeWithLifecycle(
                                    result,
                                    activity,
                                    UnacknowledgedPurchaseListener(0, activity, purchase)
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                purchases?.let {
                    Log.d("IN_APP_FLOW", "Record Payment for unAcknowledgedSubscriptionListListener list = $it")
                    // Subscription replays are skipped while isFirstLaunch or isAdShown is set.
                    // Case 7 of onChanged clears both after sending a subscription payment, and
                    // only then are replayed lists recorded here.
                    if (it.isNotEmpty() && !activity.mainViewModel.isFirstLaunch && !activity.mainViewModel.isAdShown) {
                        for (purchase in it) {
                            activity.mainViewModel.updateSubscriptionPayment(
                                PaymentRequestModel(
                                    purchase.purchaseToken,
                                    ApplicationInstance.loggedInUser?.userId ?: 0L,
                                    purchase.products.first(),
                                    purchase.a(),
                                    activity.mainViewModel.isOfferApplied,
                                    activity.mainViewModel.isFirstLaunch
                                )
                            )
                            // Mode 1 of UnacknowledgedPurchaseListener is paired with
                            // confirmResult, the LiveData that updateSubscriptionPayment answers
                            // on in case 7.
                            activity.mainViewModel.confirmResult?.let { result ->
                                observeWithLifecycle(
                                    result,
                                    activity,
                                    UnacknowledgedPurchaseListener(1, activity, purchase)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only success == true counts as success, so a null success flag is treated like a failure. A
     * failure acts only when the error is an AuthError; any other error value is ignored.
     */
    fun onGuestLoginResult(it: AuthResult?) {
        when (caseId) {
            0 -> {
                it?.let {
                    if (it.success == true) {
                        // runOnUiThread runs GuestLoginAction at once when already on the main
                        // thread and posts it otherwise. Mode 0 belongs to case 0 and mode 1 to
                        // every other id.
                        activity.runOnUiThread(GuestLoginAction(activity, 0))
                        Log.d("Config error ", "guest Login success")
                    } else {
                        val error = it.error
                        if (error is AuthError) {
                            // On failure the busy flag is lowered here. On success it is left for
                            // GuestLoginAction to handle.
                            activity.mainViewModel.isUploadInProgress.value = false
                            Log.d("Config error ", "guest Login error")
                            Log.d("Guest ", error.toString())
                        }
                    }
                }
            }

            else -> {
                it?.let {
                    if (it.success == true) {
                        activity.runOnUiThread(GuestLoginAction(activity, 1))
                        Log.d("Config error ", "guest Login success")
                    } else {
                        val error = it.error
                        if (error is AuthError) {
                            activity.mainViewModel.isUploadInProgress.value = false
                            Log.d("Config error ", "guest Login error")
                            Log.d("Guest ", error.toString())
                        }
                    }
                }
            }
        }
    }
    //endregion

    //region OrderApis
    fun onResponse(it: ZionResult?) {
        // Each ZionResult carries at most the response field that its request fills in, plus an
        // optional error. The case id decides which field is read. Most branches handle the
        // response part and the error part independently, so a result holding both runs both.
        when (caseId) {
            // Case 2 loads the current subscription into status globals and the plan state. It has
            // none of the purchase follow-ups of case 6.
            2 -> {
                Log.i("OPENING SETTING 3", "HITTING")
                Log.i("SUBSCRIPTION STEP", "$it")
                it?.let {
                    Log.i("SUBSCRIPTION STEP", "$it")
                    val subscriptionResponse = it.subscriptionResponse
                    if (subscriptionResponse != null) {
                        // has_subscription is stored as true whenever subscriptionResponse is
                        // present, before hasSubscription() is checked. The purchase token is
                        // stored only when a subscription is actually set.
                        SessionPrefs.prefs?.put(
                            "has_subscription",
                            true
                        )
                        if (subscriptionResponse.hasSubscription()) {
                            val paymentId = subscriptionResponse.subscription.paymentId
                            SessionPrefs.prefs?.put("CURRENT_PLAN_PURCHASE_TOKEN", paymentId)
                        }

                        val response = subscriptionResponse.subscription
                        Log.i(
                            "SUBSCRIPTION STEP 7",
                            "$subscriptionResponse.subscription.status $subscriptionResponse.subscription.trialIncluded "
                        )

                        // The server status is compared with the app's localized "active" string.
                        // Active with a trial maps to the free-trial text, active without a trial
                        // maps to the paid text, and any other status maps to the guest text.
                        if (response.status == activity.resources.getString(R.string.common_active_text)) {
                            if (response.trialIncluded) {
                                ApplicationInstance.subscriptionStatus =
                                    activity.resources.getString(R.string.common_free_trial_text)
                            } else {
                                ApplicationInstance.subscriptionStatus =
                                    activity.resources.getString(R.string.common_paid_text)
                            }
                        } else {
                            ApplicationInstance.subscriptionStatus = activity.resources.getString(R.string.common_guest_text)
                        }
                        ApplicationInstance.freeTrialIncluded = subscriptionResponse.subscription.trialIncluded

                        Log.i("SUBSCRIPTION PLANS", ApplicationInstance.subscriptionPlanItems.value.toString())

                        // These defaults remain when no plan item matches response.planId: price
                        // "0.0", base price 0.0 and the weekly plan name. With several items that
                        // share the planId, the last one wins.
                        var price = "0.0"
                        var basePrice = 0.0
                        var planName = R.string.plan_item_text_weekly
                        for (item in ApplicationInstance.subscriptionPlanItems.value) {
                            if (response.planId == item.planID) {
                                price = item.actualPrice
                                Log.i("PLAN PRICE", price)
                                price = item.actualPrice.toString()
                                basePrice = item.basePrice
                                planName = item.planName
                            }
                            // The loop also clears isTrialIncluded on every plan item, matching or
                            // not, whenever the global isTrialIncluded is false. It therefore runs
                            // over the whole list even after a match.
                            if (!ApplicationInstance.isTrialIncluded) {
                                item.isTrialIncluded = false
                            }
                        }

                        // The remaining daily package count from the server replaces the global
                        // count, converted with toInt().
                        ApplicationInstance.setDailyPackagesLeft(response.dailyPackagesLeft.toInt())

                        // The plan state always lists the same five benefits whatever the plan.
                        // Start and expiry are stored as epoch seconds, and id is fixed at 0L.
                        activity.mainViewModel.selectedPhotoState.value = PlanItem(
                            subscriptionId = response.subscriptionId,
                            planID = response.planId,
                            planName = planName,
                            basePrice = basePrice,
                            actualPrice = price,
                            planBenefits = arrayListOf(
                                BenefitItem(R.string.plan_benefit_daily_access),
                                BenefitItem(R.string.plan_benefit_create_custom_pack),
                                BenefitItem(R.string.plan_benefit_exclusive_theme),
                                BenefitItem(R.string.plan_benefit_ai_images_in_four_k),
                                BenefitItem(R.string.plan_benefit_total_templates)
                            ),
                            customSubscription = response.customSubscription,
                            startedOn = response.startedOn.seconds,
                            expiresOn = response.expiresOn.seconds,
                            status = response.status,
                            dailyPacakagesAllowed = response.dailyPackagesAllowed,
                            dailyPackagesLeft = response.dailyPackagesLeft,
                            isTrialIncluded = response.trialIncluded,
                            id = 0L
                        )
                        activity.mainViewModel.hasSubscription.value = true
                    }

                    // The error block runs after the success block. A result carrying both a
                    // response and a ZionError therefore ends with the plan cleared and
                    // has_subscription set to false.
                    when (val error = it.error) {
                        is ZionError -> {
                            Log.i("SUBSCRIPTION STEP", "$error")
                            activity.mainViewModel.selectedPhotoState.value = null
                            activity.mainViewModel.hasSubscription.value = false
                            SessionPrefs.prefs?.put("has_subscription", false)
                        }
                    }
                }
            }

            // Case 6 repeats case 2's status and plan handling, then closes the purchase flow. It
            // lowers the busy flag, resets whichever pending-purchase UI flags are set and turns
            // ads off.
            6 -> {
                Log.i("SUBSCRIPTION STEP", "$it")
                it?.let {
                    Log.i("SUBSCRIPTION STEP", "$it")
                    val subscriptionResponse = it.subscriptionResponse
                    if (subscriptionResponse != null) {
                        SessionPrefs.prefs?.put(
                            "has_subscription",
                            true
                        )
                        if (subscriptionResponse.hasSubscription()) {
                            val paymentId = subscriptionResponse.subscription.paymentId
                            SessionPrefs.prefs?.put("CURRENT_PLAN_PURCHASE_TOKEN", paymentId)
                        }

                        val response = subscriptionResponse.subscription
                        Log.i(
                            "SUBSCRIPTION STEP 7",
                            "$subscriptionResponse.subscription.status $subscriptionResponse.subscription.trialIncluded "
                        )
                        Log.i(
                            "SUBSCRIPTION STEP 7",
                            "subscription payment ID = ${subscriptionResponse.subscription.paymentId} "
                        )

                        if (response.status == activity.resources.getString(R.string.common_active_text)) {
                            if (response.trialIncluded) {
                                ApplicationInstance.subscriptionStatus =
                                    activity.resources.getString(R.string.common_free_trial_text)
                            } else {
                                ApplicationInstance.subscriptionStatus =
                                    activity.resources.getString(R.string.common_paid_text)
                            }
                        } else {
                            ApplicationInstance.subscriptionStatus = activity.resources.getString(R.string.common_guest_text)
                        }
                        ApplicationInstance.freeTrialIncluded = subscriptionResponse.subscription.trialIncluded

                        Log.i("SUBSCRIPTION PLANS", ApplicationInstance.subscriptionPlanItems.value.toString())

                        var price = "0.0"
                        var basePrice = 0.0
                        var planName = R.string.plan_item_text_weekly
                        for (item in ApplicationInstance.subscriptionPlanItems.value) {
                            if (response.planId == item.planID) {
                                price = item.actualPrice
                                Log.i("PLAN PRICE", price)
                                price = item.actualPrice.toString()
                                basePrice = item.basePrice
                                planName = item.planName
                            }
                            if (!ApplicationInstance.isTrialIncluded) {
                                item.isTrialIncluded = false
                            }
                        }

                        ApplicationInstance.setDailyPackagesLeft(response.dailyPackagesLeft.toInt())

                        activity.mainViewModel.selectedPhotoState.value = PlanItem(
                            subscriptionId = response.subscriptionId,
                            planID = response.planId,
                            planName = planName,
                            basePrice = basePrice,
                            actualPrice = price,
                            planBenefits = arrayListOf(
                                BenefitItem(R.string.plan_benefit_daily_access),
                                BenefitItem(R.string.plan_benefit_create_custom_pack),
                                BenefitItem(R.string.plan_benefit_exclusive_theme),
                                BenefitItem(R.string.plan_benefit_ai_images_in_four_k),
                                BenefitItem(R.string.plan_benefit_total_templates)
                            ),
                            customSubscription = response.customSubscription,
                            startedOn = response.startedOn.seconds,
                            expiresOn = response.expiresOn.seconds,
                            status = response.status,
                            dailyPacakagesAllowed = response.dailyPackagesAllowed,
                            dailyPackagesLeft = response.dailyPackagesLeft,
                            isTrialIncluded = response.trialIncluded,
                            id = 0L
                        )
                        activity.mainViewModel.isUploadInProgress.value = false
                        // In the place-order flow the subscription is fetched again with
                        // callSubscriptionApi, and isRotated, which case 7's in-app path set to
                        // true, is reset.
                        if (activity.mainViewModel.purchaseFlowState.value == SubscriptionFlow.PLACE_ORDER_FLOW) {
                            activity.callSubscriptionApi()
                            activity.galbeRioView?.k()
                            activity.mainViewModel.isRotated.value = false
                        }
                        // Each flag block below calls k() on galbeRioView and clears its own flag.
                        // Several blocks can run in one pass, and each one calls k() again.
                        if (activity.mainViewModel.isBrushMode.value) {
                            activity.galbeRioView?.k()
                            activity.mainViewModel.isBrushMode.value = false
                        }
                        if (activity.mainViewModel.defaultNameState.value) {
                            activity.galbeRioView?.k()
                            activity.mainViewModel.hasSubscription.value = true
                            activity.mainViewModel.defaultNameState.value = false
                        }
                        // isExportDone is set to true before each editorStateState change here,
                        // the same order used wherever this file opens a bottom sheet. Tutorial
                        // state opens the AI tools sheet, and hint state below opens the
                        // choose-profile sheet.
                        if (activity.mainViewModel.isTutorialShown.value) {
                            activity.galbeRioView?.k()
                            activity.mainViewModel.isExportDone.value = true
                            activity.mainViewModel.editorStateState.value = BottomSheetType.AITOOLSBOTTOMSHEET
                            activity.mainViewModel.isZoomed.value = false
                            activity.mainViewModel.isTutorialShown.value = false
                        }
                        if (activity.mainViewModel.isHintShown.value) {
                            activity.galbeRioView?.k()
                            activity.mainViewModel.isExportDone.value = true
                            activity.mainViewModel.editorStateState.value = BottomSheetType.CHOOSEPROFILEBOTTOMSHEET
                            activity.mainViewModel.isPanned.value = false
                            activity.mainViewModel.isHintShown.value = false
                        }
                        if (activity.mainViewModel.isTrialActive.value) {
                            activity.galbeRioView?.k()
                            activity.mainViewModel.isPendingSheetShown.value = false
                            activity.mainViewModel.isTrialActive.value = false
                        }
                        // These two writes run for every subscription response in case 6,
                        // whichever of the flags above were set.
                        activity.mainViewModel.hasSubscription.value = true
                        activity.mainViewModel.isAdEnabled.value = false
                        // The tutorial block above may already have cleared isZoomed. In that case
                        // only isAiToolsRequested can still open the AI tools sheet here.
                        if (activity.mainViewModel.isZoomed.value || activity.mainViewModel.isAiToolsRequested) {
                            activity.mainViewModel.isExportDone.value = true
                            activity.mainViewModel.editorStateState.value = BottomSheetType.AITOOLSBOTTOMSHEET
                            activity.mainViewModel.isZoomed.value = false
                            activity.galbeRioView?.k()
                            activity.mainViewModel.isAiToolsRequested = false
                        }
                    }

                    // Unlike case 2, an error here also clears defaultNameState and the busy flag
                    // but leaves hasSubscription as it is.
                    when (val error = it.error) {
                        is ZionError -> {
                            Log.i("SUBSCRIPTION  STEP Error", "$error")
                            activity.mainViewModel.selectedPhotoState.value = null
                            activity.mainViewModel.defaultNameState.value = false
                            activity.mainViewModel.isUploadInProgress.value = false
                            SessionPrefs.prefs?.put("has_subscription", false)
                        }
                    }
                    activity.mainViewModel.currentScreenName.value == "SubscriptionHolder_1"
                }
            }

            // Case 8 lowers the busy flag first, whatever arrives, even null. A free-pack popup
            // status response is only logged.
            8 -> {
                activity.mainViewModel.isUploadInProgress.value = false
                it?.freePackPopupStatusResponse?.let {
                    Log.i("UPDATE_FREEPACK_POPUP_STATUS", " 1 ${it}")
                }
                when (val error = it?.error) {
                    is ZionError -> {
                        activity.mainViewModel.updateLoadingState(false)
                        Log.i("UPDATE_FREEPACK_POPUP_STATUS", "2 $error")
                    }
                }
            }

            // Case 11 handles an ad-funded package order. Success disables ads, ends loading and
            // moves to the generating screen. An error ends loading and calls k() only after
            // onboarding.
            11 -> {
                activity.mainViewModel.isUploadInProgress.value = false
                it?.adPackageOrderResponse?.let {
                    activity.mainViewModel.isAdEnabled.value = false
                    Log.i("PLACE AD PACKAGE ORDER 1", "${it}")
                    activity.mainViewModel.updateLoadingState(false)
                    // The user package is reset to its default instance only after a custom pack order.
                    // Navigation to "GeneratingImages_1" happens either way.
                    if (activity.mainViewModel.isOnboardingComplete)
                        activity.mainViewModel.userPackageState.value = UserPackage.getDefaultInstance()
                    activity.galbeRioView?.let { m -> navigateSafely(m, "GeneratingImages_1") }
                }

                when (val error = it?.error) {
                    is ZionError -> {
                        activity.mainViewModel.updateLoadingState(false)
                        Log.i("PLACE AD PACKAGE ORDER 2", "$error")
                        if (activity.mainViewModel.isOnboardingComplete) activity.galbeRioView?.k()
                    }
                }
            }

            // Case 12 handles a paid package order. It repeats case 11's flow but spends one daily
            // package instead of disabling ads.
            12 -> {
                activity.mainViewModel.isUploadInProgress.value = false
                it?.placePackageOrderResponse?.let {
                    Log.i("PLACE PACKAGE ORDER  1", "${it}")
                    // One package is spent per successful order; for example, 3 left becomes 2. No
                    // lower bound is applied in this line, so 0 becomes -1.
                    ApplicationInstance.setDailyPackagesLeft(ApplicationInstance.dailyPackagesLeft.value - 1)

                    activity.mainViewModel.updateLoadingState(false)
                    if (activity.mainViewModel.isOnboardingComplete)
                        activity.mainViewModel.userPackageState.value = UserPackage.getDefaultInstance()
                    activity.galbeRioView?.let { m -> navigateSafely(m, "GeneratingImages_1") }
                }

                when (val error = it?.error) {
                    is ZionError -> {
                        activity.mainViewModel.updateLoadingState(false)
                        Log.i("PLACE PACKAGE ORDER 2", "$error")
                        if (activity.mainViewModel.isOnboardingComplete) activity.galbeRioView?.k()
                    }
                }
            }

            // Case 13 handles a package order placed from the paywall. Success marks the pack as
            // in progress and reloads orders, whose pages come back through case 18. An error
            // hides the paywall and shows a generic toast.
            13 -> {
                it?.placePackageOrderResponse?.let {
                    Log.i(activity.orderLogTag, "Order Placed!!")

                    Log.i("PLACE PACKAGE ORDER  1", "${it}")
                    activity.mainViewModel.updateLoadingState(false)
                    activity.mainViewModel.subscriptionState.value = PackViewState.IN_PROGRESS
                    activity.callOrderApi()
                }
                when (val error = it?.error) {
                    is ZionError -> {
                        activity.mainViewModel.updateLoadingState(false)
                        Log.i(activity.orderLogTag, "Order Placed Error")
                        activity.mainViewModel.isPaywallVisible.value = false
                        activity.showToastFromResource(R.string.error_other_error_text)
                        Log.i("PLACE PACKAGE ORDER 2", "$error")
                    }
                }
            }

            // Case 14 handles an edit order. Success clears both picked images to Uri.EMPTY,
            // resets the selection count to 1 and reloads the edit list. An error is examined only
            // when no response arrived.
            14 -> {
                it?.let {
                    val response = it.editOrderResponse
                    if (response != null) {
                        Log.i("PLACE_EDIT_ORDER 1 ", "${response}")
                        Log.i("PROCESS EDIT ORDER ", "$response")
                        ApplicationInstance.firstImageState.value = Uri.EMPTY
                        ApplicationInstance.secondImageState.value = Uri.EMPTY
                        activity.mainViewModel.selectedCountState.value = 1
                        activity.mainViewModel.isCompressed.value = false
                        activity.callUserEditList(true)
                    } else {
                        when (val error = it.error) {
                            is ZionError -> {
                                Log.i("PLACE_EDIT_ORDER 2 ", "$error")
                                activity.mainViewModel.isUndoEnabled.value = false
                                activity.mainViewModel.isRedoEnabled.value = false
                                Log.i("PROCESS EDIT ORDER ", "$error")
                            }
                        }
                    }
                }
            }

            // Case 18 pages through orders. Each non-empty page is merged into bannerItemList and
            // the next page is requested. An empty page ends the run, publishes the list and
            // checks the rate-us rule. For example, pages of 10, 4 and 0 orders move
            // requestCounter from 0 to 1 to 2, then publish 14 orders and reset it to 0.
            18 -> {
                it?.let {
                    val response = it.ordersResponse
                    Log.i("Order STEP 1", "${response?.ordersList}")
                    if (response != null) {
                        activity.mainViewModel.isRefreshPending.value = false
                        val list = response.ordersList
                        var maxProcessingTime = 0L
                        val orderList = mutableListOf<OrderItem>()
                        for (order in list) {
                            val creations = order.userCreationsList
                            val creationItems: MutableList<CreationItem> = mutableListOf()
                            var i = false
                            // Every creation starts locked, and only its blur state comes from the
                            // server.
                            for (creation in creations) {
                                i = creation.showBlur
                                creationItems.add(
                                    CreationItem(
                                        creationId = creation.creationId,
                                        templateId = creation.templateId,
                                        inferenceUrl = creation.inferencedUrl,
                                        templateThumbnail = creation.templateThumbnail,
                                        resemblanceScore = creation.resemblanceScore,
                                        is_locked = mutableStateOf(true),
                                        is_blurred = mutableStateOf(i)
                                    )
                                )
                            }

                            val orderItem = OrderItem(
                                orderId = order.orderId,
                                packageId = order.pkgId,
                                orderName = mutableStateOf(order.orderName),
                                orderProfile = order.profileId,
                                isCustom = order.isCustom,
                                orderStatus = order.orderStatus,
                                orderImages = order.noOfImages,
                                processingTime = order.processingTime.seconds,
                                listOfCreations = creationItems,
                                free_trial = order.isFreePkg,
                                ad_generated = order.adGenerated,
                                ad_bonus_pack = order.adGenerated,
                                is_locked = mutableStateOf(true),
                                createdAt = order.createdAt.seconds
                            )
                            // Free-pack orders drive the paywall. PENDING shows it as in progress,
                            // and SUCCESS shows the view-pack state until view_pack_clicked is
                            // stored. When a page holds several free orders, the last one stays in
                            // selectedOrderState.
                            if (order.isFreePkg) {
                                activity.mainViewModel.selectedOrderState.value = orderItem
                                if (order.orderStatus == "PENDING") {
                                    activity.mainViewModel.isPaywallVisible.value = true
                                    activity.mainViewModel.subscriptionState.value = PackViewState.IN_PROGRESS
                                } else if (order.orderStatus == "SUCCESS") {
                                    val viewPackClicked = SessionPrefs.prefs?.optBoolean(
                                        "view_pack_clicked", false
                                    ) ?: false
                                    if (!viewPackClicked) {
                                        activity.mainViewModel.isPaywallVisible.value = true
                                        activity.mainViewModel.subscriptionState.value =
                                            PackViewState.VIEW_PACK
                                    }
                                }
                            }
                            if (order.createdAt.seconds > maxProcessingTime) {
                                maxProcessingTime = order.createdAt.seconds
                            }
                            orderList.add(orderItem)
                        }
                        // The old list is cleared only on the first page of a run and only when
                        // that page has orders, so an empty first page leaves the previous list in
                        // place.
                        if (requestCounter == 0 && orderList.isNotEmpty()) {
                            activity.mainViewModel.bannerItemList.clear()
                        }
                        // Orders are matched by orderId, so an order repeated across pages keeps
                        // its first copy.
                        orderList.forEach { order ->
                            if (activity.mainViewModel.bannerItemList
                                    .filterIsInstance<OrderItem>()
                                    .none { it.orderId == order.orderId }
                            ) {
                                activity.mainViewModel.bannerItemList.add(order)
                            }
                        }
                        // A non-empty page always requests another page, so a run ends only when a
                        // page comes back empty or an error arrives.
                        if (orderList.isNotEmpty()) {
                            activity.mainViewModel.isSelectionEnabled.value = true
                            requestCounter++
                            activity.callOrderApi()
                        } else {
                            Log.i("Order STEP 1", "Got Here")
                            // An empty first page turns selection off. After earlier non-empty
                            // pages it is left on.
                            if (requestCounter == 0) {
                                activity.mainViewModel.isSelectionEnabled.value = false
                            }
                            activity.mainViewModel.isCropMode.value = false
                            // Auto-save is enabled exactly when the merged list is empty.
                            activity.mainViewModel.isAutoSaveEnabled.value = activity.mainViewModel.bannerItemList.isEmpty()
                            activity.mainViewModel.editableItemList.value = ArrayList()
                            activity.mainViewModel.profileListState.value.forEach {
                                it.isSelected.value = false
                            }
                            activity.mainViewModel.updateOrderList(activity.mainViewModel.bannerItemList)
                            requestCounter = 0
                            val orderList: List<OrderItem> = activity.mainViewModel.orderListState.value as List<OrderItem>
                            // The reference time is the newest order's createdAt, not the device
                            // clock. It is floored at 0 and is 0 for an empty list.
                            val currentDate = orderList.maxOfOrNull { it.createdAt }?.coerceAtLeast(0L) ?: 0L
                            val consecutive_3_days_rateus_trigger =
                                SessionPrefs.prefs?.optBoolean("consecutive_3_days_rateus_trigger", false) ?: false
                            // The rate-us sheet is offered at most once, guarded by the stored
                            // flag, and only with at least three orders. It needs one order
                            // between 1 and 2 intervals older than the newest and another between
                            // 2 and 3 intervals older.
                            if (!consecutive_3_days_rateus_trigger && orderList.size >= 3) {
                                var matchesThirdCriteria = false
                                var matchesFourthCriteria = false

                                for (order in orderList) {
                                    val creationTimeInSeconds = order.createdAt

                                    if (activity.mainViewModel.remoteConfig != null) {
                                        // The interval is 500 seconds when review testing is
                                        // enabled and 86400 seconds (one day) otherwise; without
                                        // remoteConfig the same day rule is applied. For example,
                                        // with the newest order at 1,000,000 and one-day
                                        // intervals, an order at 900,000 meets the third criterion
                                        // and one at 800,000 meets the fourth. All bounds are
                                        // strict.
                                        val testIntervalSeconds =
                                            if (activity.mainViewModel.remoteConfig!!.enableAppReviewTesting) 500L else 86400L

                                        if (creationTimeInSeconds < currentDate - testIntervalSeconds) {
                                            if (order.createdAt > currentDate - testIntervalSeconds * 2) {
                                                matchesThirdCriteria = true
                                            }
                                        }

                                        if (creationTimeInSeconds < currentDate - testIntervalSeconds * 2) {
                                            if (order.createdAt > currentDate - testIntervalSeconds * 3) {
                                                matchesFourthCriteria = true
                                            }
                                        }
                                    } else {
                                        if (creationTimeInSeconds < currentDate - 86400L) {
                                            if (order.createdAt > currentDate - 86400L * 2) {
                                                matchesThirdCriteria = true
                                            }
                                        }

                                        if (creationTimeInSeconds < currentDate - 86400L * 2) {
                                            if (order.createdAt > currentDate - 86400L * 3) {
                                                matchesFourthCriteria = true
                                            }
                                        }
                                    }
                                    // Check each criterion
                                    if (matchesThirdCriteria && matchesFourthCriteria) {
                                        break
                                    }
                                }

                                // A match sets the trigger, opens the rate-us sheet and stores the
                                // flag, so later order loads skip this check.
                                if (matchesThirdCriteria && matchesFourthCriteria) {
                                    activity.mainViewModel.rateUsTrigger.value = RateUsTrigger.CONSECUTIVE_3_DAYS_RATEUS
                                    activity.mainViewModel.isExportDone.value = true
                                    activity.mainViewModel.welcomePackRateUs.value = false
                                    activity.mainViewModel.editorStateState.value = BottomSheetType.RATEUSBOTTOMSHEET
                                    SessionPrefs.prefs?.put("consecutive_3_days_rateus_trigger", true)
                                }
                            }
                        }
                    }
                    when (val error = it.error) {
                        is ZionError -> {
                            // An error resets requestCounter, so the next load starts as a first
                            // page and may clear the list again.
                            requestCounter = 0
                            activity.mainViewModel.isUndoEnabled.value = false
                            // A refresh is marked pending when the call was cancelled, or when it
                            // failed with a cause whose text contains ConnectException. A null
                            // cause becomes the text "null" and does not match.
                            if (error.network != Status.CANCELLED) {
                                if (error.other?.cause.toString().contains("java.net.ConnectException")) {
                                    activity.mainViewModel.isRefreshPending.value = true
                                }
                            } else {
                                activity.mainViewModel.isRefreshPending.value = true
                            }
                            activity.mainViewModel.isSelectionEnabled.value = false
                            activity.mainViewModel.isAutoSaveEnabled.value = true
                            activity.mainViewModel.isCropMode.value = false
                            Log.i("Order STEP 2", "$error")
                        }
                    }
                }
            }

            // Case 20 applies home data and then, whatever arrived, starts the first template
            // page, the profile info call and the FCM observer.
            20 -> {
                //fetch Template Data
                it?.let { response ->
                    response.homeScreenDataResponse?.let { result ->
                        activity.mainViewModel.homeScreenData.set(result)
                        activity.mainViewModel.applyHomeScreenData(result)
                        activity.mainViewModel.applyHomeScreenSettings(result)
                        activity.mainViewModel.isReady = true

                        // The error check sits inside the homeScreenDataResponse block, so an
                        // error is passed to handleApiError only when home data arrived with it. A
                        // result holding only an error is not handled here.
                        val error = response.error
                        if (error is ZionError) {
                            handleApiError(error, activity, activity.mainViewModel, activity)
                            activity.mainViewModel.isReady = true
                        }
                    }
                }
                MainActivity.ZERO_VALUE
                // Requests the first page of templates
                val viewModel = activity.mainViewModel
                // This part runs after the result handling for every emission, including null or
                // an error. It asks for page 1 with 10 templates and the filter values given here.
                val request = UserActionRequest(viewFilter = 2, userGender = 3, viewPage = 1, viewCount = 10)
                Log.d("TemplateViewList", " InitialData request = $request")
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(block = TemplateFirstPageJob(viewModel, request, null) as suspend CoroutineScope.() -> Unit)

                activity.callProfileInfoApi()
                // The isFCMArrived observer uses case 19, which reaches the else branch of
                // onFlagChanged and sends the FCM token once a true value meets a stored access
                // token.
                observeWithLifecycle(
                    ApplicationInstance.isFCMArrived,
                    activity,
                    MainActivityObserver(activity, 19)
                )
            }

            21 -> {
                onEditsResult(it)
            }
            22 -> {
                onUserPackageResult(it)
            }
            23 -> {
                onPlanIdsResult(it)
            }
            24 -> {
                onProfileLoaded(it)
            }
            25 -> {
                onProfileListUpdated(it)
            }
            else -> {
                onModelTrainingStatus(it)
            }
        }
    }

    /**
     * Edits arrive in pages. Page index 0 with items clears the old list, and each item is added
     * unless its editId is already present. A page shorter than 10 ends paging: for example, pages
     * of 10 and then 7 reset the index to 0.
     */
    private fun onEditsResult(it: ZionResult?) {
        it?.let {
            val response = it.userEditsResponse
            Log.i("Edit STEP 1", "${response}")
            if (response != null) {
                val userEditsList = response.userEditsList
                val userEditItemList = AppUtils.toUserEditItems(userEditsList, activity.mainViewModel)
                Log.i(
                    "PAGINATION_EDITS",
                    "PAge 2 - " + activity.mainViewModel.editPageIndex.value
                )
                if (activity.mainViewModel.editPageIndex.value == 0 && userEditItemList.isNotEmpty()) {
                    activity.mainViewModel.categoryItemList.clear()
                }
                if (userEditItemList.isEmpty() || userEditItemList.size < 10) {
                    activity.mainViewModel.editPageIndex.value = 0
                    activity.mainViewModel.isFilterPanelOpen.value = true
                }
                userEditItemList.forEach { item ->
                    if (!activity.mainViewModel.categoryItemList
                            .filterIsInstance<EditItem>()
                            .any { it.editId == item.editId }
                    ) {
                        activity.mainViewModel.categoryItemList.add(item)
                    }
                }
                // isEditEnabled is true exactly when the merged list is empty, and the whole
                // merged list is handed to setEditList.
                activity.mainViewModel.isFilterMode.value = false
                activity.mainViewModel.isPreviewEnabled.value = false
                activity.mainViewModel.isEditEnabled.value =
                    activity.mainViewModel.categoryItemList.isEmpty()
                activity.mainViewModel.setEditList(
                    editItemList = activity.mainViewModel.categoryItemList
                )
            }
            // Any error, not only a ZionError, resets paging to page 0 and calls
            // loadPaginatedEdits again at once.
            it.error?.let {
                activity.mainViewModel.isPreviewEnabled.value = false
                activity.mainViewModel.isEditEnabled.value = true
                activity.mainViewModel.isFilterMode.value = false
                activity.mainViewModel.editPageIndex.value = 0
                activity.mainViewModel.isFilterPanelOpen.value = false
                activity.loadPaginatedEdits()
                Log.i("Edit STEP 2", "${it}")
            }
        }
    }

    /**
     * A user package response replaces the stored package and reloads it. A ZionError is run
     * through the session rules below, which decide between a toast, a plain return and logging
     * out.
     */
    private fun onUserPackageResult(it: ZionResult?) {
        it?.let {
            Log.i("GET PACKAGE 1", "${it}")
            it.userPackageResponse?.let { result ->
                activity.mainViewModel.isUploadInProgress.value = false
                activity.mainViewModel.setUserPackage(result.userPackage)
                activity.mainViewModel.loadUserPackage()
            }
            when (val error = it.error) {
                is ZionError -> {
                    activity.mainViewModel.isUploadInProgress.value = false
                    Log.i("GET PACKAGE 2", "$error")

                    Log.i("BASE ACTIVITY EXCEPTION", "$error")
                    // When refreshTokenExpires is set and no new refresh token was requested,
                    // every error skips straight to logoutAndRedirect below. Otherwise the error
                    // kind decides the outcome: a network error only shows a toast, a deadline
                    // logs out and shows a toast, and other errors log out only for the listed
                    // messages.
                    if (error.refreshTokenExpires == null
                        || ApplicationInstance.isNewRefreshTokenRequested()
                    ) {
                        val deadlineExceeded = error.deadlineExceeded
                        val other = error.other
                        if (error.network != null) {
                            activity.showToast("No Network")
                            return
                        } else if (deadlineExceeded != null) {
                            logoutAndRedirect(activity, activity.mainViewModel, activity)
                            val description = deadlineExceeded.description
                            // contains() is case-sensitive: this branch looks for "Session
                            // timeout", while the other-error branch below looks for "Session
                            // Timeout".
                            if (description != null
                                && description.contains("Session timeout")
                            ) {
                                activity.showToastFromResource(R.string.error_session_timeout_error_text_first)
                            } else {
                                activity.showToast(
                                    deadlineExceeded.description
                                        ?: "Uh-oh! An unknown error occurred."
                                )
                            }
                            return
                        } else if (other != null) {
                            // These messages are matched in order. The session-timeout and token
                            // messages fall through to logoutAndRedirect only when no new refresh
                            // token was requested. An authentication failure only shows a toast,
                            // and any other message returns without logging out.
                            if (other.description?.contains("Authentication failure") == true) {
                                activity.showToastFromResource(R.string.error_authentication_failure_error_text_first)
                                return
                            } else if (other.description?.contains("Session Timeout") == true &&
                                !ApplicationInstance.isNewRefreshTokenRequested()
                            ) {

                            } else if (other.description
                                    ?.contains("Invalid or empty token passed; see login") == true &&
                                !ApplicationInstance.isNewRefreshTokenRequested()
                            ) {

                            } else if (other.description
                                    ?.contains("Invalid or empty token passed; see register/login") == true &&
                                !ApplicationInstance.isNewRefreshTokenRequested()
                            ) {

                            } else {
                                return
                            }
                        } else {
                            return
                        }
                    }
                    logoutAndRedirect(activity, activity.mainViewModel, activity)
                }
            }
        }
    }

    /**
     * The plan-ids response sets the ad flag and stores the free package list. It also either
     * opens the free-pack sheet or, when the app was opened from a notification, asks for the
     * free-pack status instead. It then observes product details and queries the extra pack.
     */
    private fun onPlanIdsResult(it: ZionResult?) {
        it?.let { result ->
            val response = result.subscriptionPlanIdsResponse
            if (response != null) {
                Log.i("WELCOME_PACK_RESPONSE", "$response")
                Log.i("WELCOME_PACK_RESPONSE", "${response.freePackagesList}")
                activity.mainViewModel.isAdEnabled.value = response.showAd
                if (!ApplicationInstance.openedFromNotification.value) {
                    // The free-pack sheet opens only when the server's popup status is true. The
                    // bundle carries string and drawable resource ids for the sheet, not text.
                    if (response.freePackPopUpStatus) {
                        kj_2.Q("FreePackPopup_1")
                        activity.mainViewModel.isExportDone.value = true
                        activity.mainViewModel.editorStateState.value = BottomSheetType.FREEPACKBOTTOMSHEET.apply {
                            bundle = Bundle().apply {
                                putInt(
                                    "title_string_resource",
                                    R.string.free_pack_text
                                )
                                putInt(
                                    "subtitle_string_resource",
                                    R.string.free_pack_subtext
                                )
                                putInt(
                                    "first_button_text",
                                    R.string.common_claim_now_text
                                )
                                putInt(
                                    "second_button_text",
                                    R.string.common_cancel_text
                                )
                                putBoolean("has_image", true)
                                putInt("image_res", R.drawable.free_pack_drawable)
                                putBoolean("is_upgrade", false)
                            }
                        }
                    }

                } else {
                    activity.callFreePackStatusApi()
                }
                ApplicationInstance.freePackagesList = response.freePackagesList
                // Product details are observed through a ResultCallback built around this plan-ids
                // result and the activity.
                activity.inAppPurchaseHelper.productDetailsLiveData.observe(
                    activity, NullableFunctionObserver(
                        6,
                        ResultCallback(8, result, activity)
                    )
                )
                // The listener stores the extra pack's details (inAppPlanItems) itself; nothing else is
                // done with them here.
                activity.inAppPurchaseHelper.queryProductDetails(
                    PlanConfig(mutableListOf(ApplicationInstance.extraPackID), 0.0)
                ) { }
            }

            // An error on this call is only logged and leaves the ad flag and the free package
            // list unchanged.
            when (val error = result.error) {
                is ZionError -> {
                    Log.i("SUBSCRIPTION PLAN IDS ERROR SPLASH ", "$error")
                }
            }
        }
    }

    /**
     * A loaded profile list fills both profileItemState and the global userProfile. It clears the
     * retry flag and then loads orders, so a profile load leads on to the case 18 order pages.
     */
    private fun onProfileLoaded(it: ZionResult?) {
        it?.let {
            Log.i("PROFILE STEP 1", "$it")
            it.userProfileResponse?.let { result ->
                activity.mainViewModel.isScrolling.value = false
                activity.mainViewModel.profileItemState.value =
                    AppUtils.buildProfileItems(result.userProfilesList)
                ApplicationInstance.userProfile?.profileItems =
                    AppUtils.buildProfileItems(result.userProfilesList)
                // The scroll position is computed from profileListState: a size of 5 gives 3, and
                // a size of 0 or 1 gives -2 or -1.
                activity.mainViewModel.scrollPositionState.value =
                    activity.mainViewModel.profileListState.value.size - 2
                Log.i("HITTING HERE", "HIT HERE 2")
                activity.mainViewModel.isRefreshPending.value = false
                activity.callOrderApi()
            }

            when (val error = it.error) {
                is ZionError -> {
                    // The same rule as the order errors: isScrolling is raised when the call was
                    // cancelled or when the cause text contains ConnectException.
                    if (error.network != Status.CANCELLED) {
                        if (error.other?.cause.toString().contains("java.net.ConnectException")) {
                            activity.mainViewModel.isScrolling.value = true
                        }
                    } else {
                        activity.mainViewModel.isScrolling.value = true
                    }

                    Log.i("PROFILE STEP 2", "$error")
                }
            }
        }
    }

    /**
     * Same as onProfileLoaded but without the order reload. It also points selectedProfile at the
     * item with the same profileId in the new list, so the selection refers to the fresh object.
     */
    private fun onProfileListUpdated(it: ZionResult?) {
        it?.let {
            Log.i("PROFILE STEP 1", "$it")
            it.userProfileResponse?.let { result ->
                activity.mainViewModel.profileItemState.value =
                    AppUtils.buildProfileItems(result.userProfilesList)
                ApplicationInstance.userProfile?.profileItems =
                    AppUtils.buildProfileItems(result.userProfilesList)
                // The items are read back from the global. When userProfile is null they are
                // empty, so the selection is not refreshed even though profileItemState was
                // updated.
                val items = ApplicationInstance.userProfile?.profileItems ?: ArrayList()

                for (item in items) {
                    if ((activity.mainViewModel.selectedProfile.value as ProfileItem?)?.profileId == item.profileId) {
                        activity.mainViewModel.selectedProfile.value = item
                    }
                }
                activity.mainViewModel.scrollPositionState.value = activity.mainViewModel.profileListState.value.size - 2
            }

            when (val error = it.error) {
                is ZionError -> {
                    Log.i("PROFILE STEP 2", "$error")
                }
            }
        }
    }

    /**
     * A model-training status marks the profile whose id equals currentCategoryTitle as having its
     * selfie done. It then refreshes profiles, sends updated user data and observes profileResult
     * with case 13.
     */
    private fun onModelTrainingStatus(it: ZionResult?) {
        it?.modelTrainingStatusResponse?.let {
            activity.mainViewModel.updateLoadingState(false)
            Log.i(activity.orderLogTag, "Update Model Status")
            val profileItems = ApplicationInstance.userProfile?.profileItems ?: ArrayList()
            for (item in profileItems) {
                val profileId = activity.mainViewModel.currentCategoryTitle
                if (item.profileId == profileId) {
                    item.selfie_status = true
                }
            }
            activity.callProfileApiAfterResult()

            Log.i("UPLOAD MODEL 1", "$it")
            val loggedInUser = ApplicationInstance.loggedInUser
            // The user id is built with a string template, so with no logged-in user it becomes
            // the text "null".
            val userId = "${loggedInUser?.userId}"
            Log.i(
                activity.orderLogTag,
                "profileID: ${activity.mainViewModel.currentCategoryTitle} and package ID ${activity.mainViewModel.lastSyncTime}"
            )
            activity.mainViewModel.updateUserData(
                userData = UserDataRequestModel(
                    userId = userId,
                    profileId = activity.mainViewModel.selectedProfileId.value,
                    pkgId = activity.mainViewModel.lastSyncTime
                )
            )
            // Results on profileResult go to case 13 of onResponse. qk_2.y attaches that observer
            // only the first time for this activity, however many status results arrive.
            qk_2.y(
                activity,
                13,
                activity.mainViewModel.profileResult,
                activity
            )
        }
        // A null result reaches here with a null error and does nothing.
        when (val error = it?.error) {
            is ZionError -> {
                Log.i(activity.orderLogTag, "Update Model Status Error")
                activity.mainViewModel.isPaywallVisible.value = false
                activity.showToastFromResource(R.string.error_other_error_text)
                Log.i("UPLOAD MODEL 2", "$error")
            }
        }
    }

    //endregion
}

/** The cases qk_2.y observes each LiveData with, per owner. */
private val observedCases = java.util.WeakHashMap<androidx.lifecycle.LiveData<*>, java.util.WeakHashMap<androidx.lifecycle.LifecycleOwner, MutableSet<Int>>>()

/**
 * Observes [liveData] for [owner] with a MainActivityObserver of [caseId], once: the activity asks again
 * with each request, and a LiveData hands every answer to each of its observers (a page of edits taken
 * twice was taken as a first page the second time).
 */
fun qk_2.y(owner: androidx.lifecycle.LifecycleOwner, caseId: Int, liveData: androidx.lifecycle.LiveData<*>, activity: MainActivity) {
    // add() returns false when the case id is already in the set for this LiveData and owner, and
    // the method then returns without observing. Weak keys let an entry go away once its LiveData
    // or owner is no longer referenced elsewhere.
    if (!observedCases.getOrPut(liveData) { java.util.WeakHashMap() }.getOrPut(owner) { HashSet() }.add(caseId)) return
    liveData.observe(owner, MainActivityObserver(activity, caseId))
}

/**
 * An error that came with the home data: a network error only shows a toast and keeps the session,
 * and a deadline exceeded (the session timed out) logs out, as onUserPackageResult does.
 */
fun handleApiError(error: ZionError, context: Context, viewModel: MainViewModel, lifecycleOwner: LifecycleOwner) {
    // The network check comes first, so an error that has both a network part and a deadline only
    // shows the toast. An error with neither is ignored.
    if (error.network != null) {
        context.showToast("No Network")
    } else if (error.deadlineExceeded != null) {
        logoutAndRedirect(context, viewModel, lifecycleOwner)
    }
}
