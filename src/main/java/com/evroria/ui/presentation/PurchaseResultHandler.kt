/*
 * Reacts to the result of a payment-recording request for a Play Billing purchase, received
 * through androidx Observer and cast to ZionResult. On success it updates SessionPrefs flags and
 * MainViewModel state, reports a SUCCESS status for the first product id and resets the purchase
 * helper's processing. On a ZionError it resets processing, shows a generic error toast and logs
 * the purchase details to Crashlytics. The has_subscription flag written here is read by
 * PackageSelectionHandler. The PLACE_ORDER_FLOW value that handler sets decides whether an extra
 * pack purchase continues into placeTemplateOrder.
 */
package com.evroria.ui.presentation

import android.util.Log
import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.qk_2
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import screenstate.UserFlow as FlowType2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pb.RpcRecordPayment
import app.ads.SessionPrefs
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorReporter
import app.flow.UserDataRequestModel
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import app.util3.showToastFromResource

class PurchaseResultHandler(
    val activity: MainActivity,
    val purchase: Purchase,
    val paymentPurchase: Purchase,
    val caseIndex: Int
) : Observer<Any?> {

    // caseIndex 0 handles a subscription purchase, any other value an extra pack purchase
    fun onPaymentResult(it: ZionResult?) {
        if(caseIndex == 0) {
            Log.d("IN_APP_FLOW", "recordPayment result = $it")
            // A null result is only logged; no flag or processing state is touched.
            if (it != null) {
                Log.d("IN_APP_FLOW", " recordPayment result  = $it")
                // The success and error checks are independent, so a result carrying both a
                // response and a ZionError runs both blocks.
                if (it.recordSubscriptionPaymentResponse != null) {
                    // has_subscription is the flag PackageSelectionHandler checks before letting
                    // an order use the daily packages.
                    SessionPrefs.prefs?.put("has_subscription", true)
                    SessionPrefs.prefs?.put("show_welcome_pack_flow", false)
                    activity.mainViewModel.isRotated.value = false
                    SessionPrefs.prefs?.put("welcome_pack_bottomsheet_close_clicked", true)
                    val productId = purchase.products.first()
                    kj_2.Z(productId, "SUCCESS")
                    Log.i("SUBSCRIPTION STEP", "${ApplicationInstance.loggedInUser?.userId.toString()}")
                    // Only whether an access token is stored is logged, never the token itself.
                    Log.i(
                        "SUBSCRIPTION STEP",
                        if (SessionPrefs.prefs?.optString("access_token", "").isNullOrEmpty()) "" else "access_token present"
                    )
                    // Asks the view model to update the profile of the logged-in user; with no
                    // user, the string template turns the null id into the text "null".
                    activity.mainViewModel.updateUserProfile(
                        UserDataRequestModel(
                            "${ApplicationInstance.loggedInUser?.userId}",
                            "0",
                            "",
                            0
                        )
                    )
                    Log.i("SUBSCRIPTION STEP AFTER API", "Here")
                    qk_2.y(activity, 6, activity.mainViewModel.videoCloseResult, activity)
                    activity.inAppPurchaseHelper.resetProcessing()
                }
                // Runs for every non-null result, success or failure.
                activity.mainViewModel.isBrushMode.value = false

                if (it.error is ZionError) {
                    activity.inAppPurchaseHelper.resetProcessing()
                    showToastFromResource(activity, R.string.error_other_error_text)
                    // Builds a one-line context string from paymentPurchase, the user id (0 when
                    // no one is logged in), the selected package id and isOnboardingComplete. It
                    // is sent to Crashlytics together with the error.
                    val stackTrace =
                        "(payment_id = ${paymentPurchase.purchaseToken}," +
                                "                        orderID = ${paymentPurchase.orderId}," +
                                "                        plan_id = ${paymentPurchase.products}, " +
                                "user_id = ${ApplicationInstance.loggedInUser?.userId ?: 0},  " +
                                "packageID = " +
                                "${(activity.mainViewModel.templateSelectFlag.value as RpcRecordPayment.TemplatePackage?)?.pkgId} , " +
                                "isCustom = ${activity.mainViewModel.isOnboardingComplete}"
                    ErrorReporter.getInstance().log(stackTrace + "purchase Subscription  = ${it.error}")
                    // The FAILURE status is reported only when the purchase has at least one
                    // product.
                    if(purchase.products.isNotEmpty()){
                        val productId = purchase.products.first()
                        kj_2.Z(productId, "FAILURE")
                    }
                    Log.i("PLAN PURCHASE ERR", "${it.error}")
                    // Clears the in-progress flag that PackageSelectionHandler sets before calling
                    // onProceed.
                    activity.mainViewModel.isUploadInProgress.value = false
                }
            }
        }
        else{
            Log.d("IN_APP_FLOW", "purchaseExtraPackAndroidRequest result = $it")
            if (it != null){
                // For extra packs, the in-progress flag is cleared for any non-null result, before
                // success or failure is known.
                activity.mainViewModel.isUploadInProgress.value = false
                Log.d("IN_APP_FLOW", " recordPayment result  = $it")
                if (it.purchaseExtraPackAndroidResponse != null){
                    // acknowledgePurchase runs on GlobalScope and is not awaited, so the prefs
                    // update, status report and order placement below go ahead without waiting for
                    // it.
                    GlobalScope.launch {
                        acknowledgePurchase(activity, purchase)
                    }
                    SessionPrefs.prefs?.put("show_welcome_pack_flow", false)
                    val productId = purchase.products.first()
                    kj_2.Z(productId, "SUCCESS")
                    activity.inAppPurchaseHelper.resetProcessing()
                    // PackageSelectionHandler sets PLACE_ORDER_FLOW when a package is chosen, so a
                    // pack bought during that flow continues straight into placing the template
                    // order.
                    if (activity.mainViewModel.flowType2State.value ==  FlowType2.PLACE_ORDER_FLOW) {
                        activity.placeTemplateOrder()
                        Log.d("extrapack", "placing order after extra pack purchase ")
                    }
                }
                activity.mainViewModel.isBrushMode.value = false
                if (it.error is ZionError) {
                    // A failed extra-pack purchase also clears the extra-pack flag.
                    activity.mainViewModel.extraPackPurchaseStarted = false
                    activity.mainViewModel.isUploadInProgress.value = false
                    activity.inAppPurchaseHelper.resetProcessing()
                    val productId = purchase.products.first()
                    kj_2.Z(productId, "FAILURE")
                    showToastFromResource(
                        activity,
                        R.string.error_other_error_text
                    )

                    // Same context string as the subscription path, except that plan_id holds only
                    // the first product id.
                    val stackTrace =
                        "(payment_id = ${paymentPurchase.purchaseToken}," +
                                "                        orderID = ${paymentPurchase.orderId}," +
                                "                        plan_id = ${paymentPurchase.products.first()}, " +
                                "user_id = ${ApplicationInstance.loggedInUser?.userId ?: 0},  " +
                                "packageID = " +
                                "${(activity.mainViewModel.templateSelectFlag.value as RpcRecordPayment.TemplatePackage?)?.pkgId} , " +
                                "isCustom = ${activity.mainViewModel.isOnboardingComplete}"
                    ErrorReporter.getInstance().log(stackTrace + "purchase Extra pack  = ${it.error}")
                    Log.i("EXTRA PACK PURCHASE ERR", "${it.error}")
                }
                // isBrushMode is cleared again after the error block, so it ends false whatever
                // the result.
                activity.mainViewModel.isBrushMode.value = false
            }
        }
    }

    override fun onChanged(value: Any?) {
        this.onPaymentResult(value as ZionResult?)
    }
}
