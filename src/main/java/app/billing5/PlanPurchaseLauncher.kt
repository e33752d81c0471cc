/*
 * Handles the product-details answer for a plan chosen through processPurchases and launches the
 * purchase screen from the helper's activity. Both branches pick the trial offer token only when
 * the user opted in and the plan includes a trial. Each branch then hides the view model's loader
 * and calls launchBillingFlow. The upgrade branch also adds SubscriptionUpdateParams carrying the
 * stored purchase token. The launch result is only logged.
 */
package app.billing5

import android.util.Log
import app.ads.SessionPrefs
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.evroria.legacy.app.viewmodel.MainViewModel
import ui.plan.PlanItem

/**
 * Receives the product-details answer for one plan and opens the purchase screen for it. It either
 * replaces the stored subscription or makes a fresh purchase. An in-app product's empty offer token
 * is not handed on: Play takes a one-time product's offer from its details.
 */
class PlanPurchaseLauncher(
    private val isUpgrade: Boolean,
    private val helper: InAppPurchaseHelper,
    private val isTrialOpted: Boolean,
    private val planItem: PlanItem,
    private val viewModel: MainViewModel
) : ProductDetailsResponseListener {
    /**
     * responseCode only decides whether a line is logged. A flow is launched for each entry in
     * productDetailsList whatever the code, and an empty list launches nothing and leaves the
     * loader as it was.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        Log.d(InAppPurchaseHelper.TAG, "billingResult = $billingResult")
        if (billingResult.responseCode == 0) {
            Log.d(InAppPurchaseHelper.TAG, "response code = ${billingResult.responseCode}  ")
        }
        for (productDetails in productDetailsList) {
            if (isUpgrade) {
                // The old token comes from SessionPrefs; with no prefs or no saved key, it is the
                // empty string.
                val currentPlanToken = SessionPrefs.prefs?.optString("CURRENT_PLAN_PURCHASE_TOKEN", "") ?: ""
                // Both conditions must hold for the trial token: a user who opted in on a plan
                // without a trial falls back to mainOfferToken.
                val selectedOfferToken =
                    if (isTrialOpted && planItem.isTrialIncluded)
                        planItem.trialOfferToken
                    else
                        planItem.mainOfferToken
                Log.d(InAppPurchaseHelper.FLOW_TAG, "launchBillingFlowForUpgrade productDetailsList = $productDetails")
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .apply { if (selectedOfferToken.isNotEmpty()) setOfferToken(selectedOfferToken) }
                        .build()
                )
                Log.d(InAppPurchaseHelper.FLOW_TAG, "old Purchase Token : $currentPlanToken")
                // LiveData's value setter must run on the main thread, so this relies on the
                // callback arriving there.
                viewModel.showLoader.value = false
                // The old purchase token plus replacement mode 5 asks Play to replace that
                // subscription rather than add a second one.
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(currentPlanToken)
                            .setSubscriptionReplacementMode(5)
                            .build()
                    )
                    .build()
                Log.d(InAppPurchaseHelper.FLOW_TAG, "billingFlowParams: $billingFlowParams")
                // helper.activity!! throws if the helper has no activity. The purchase outcome
                // itself goes to the client's purchases-updated listener, not to launchResult.
                val launchResult = helper.billingClient.launchBillingFlow(helper.activity!!, billingFlowParams)
                Log.d(InAppPurchaseHelper.FLOW_TAG, "launchBillingFlowForUpgrade billingResult = $launchResult")
            } else {
                val isTrialIncluded: Boolean = planItem.isTrialIncluded
                val trialOfferToken = planItem.trialOfferToken
                Log.d(
                    InAppPurchaseHelper.FLOW_TAG,
                    "isOptedForTrialPeriod = $isTrialOpted, planItem.isTrialIncluded = $isTrialIncluded, trialOfferToken = $trialOfferToken"
                )
                val mainOfferToken = planItem.mainOfferToken
                Log.d(InAppPurchaseHelper.FLOW_TAG, "mainOfferToken = $mainOfferToken")
                val selectedOfferToken =
                    if (isTrialOpted && planItem.isTrialIncluded)
                        trialOfferToken
                    else
                        mainOfferToken
                Log.d(InAppPurchaseHelper.FLOW_TAG, "launchBillingFlow productDetailsList = $productDetails")
                Log.d(InAppPurchaseHelper.FLOW_TAG, "selectedOfferToken = $selectedOfferToken")
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .apply { if (selectedOfferToken.isNotEmpty()) setOfferToken(selectedOfferToken) }
                        .build()
                )
                // Without update params, this is a plain new purchase of the selected offer.
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                viewModel.showLoader.value = false
                val launchResult = helper.billingClient.launchBillingFlow(helper.activity!!, billingFlowParams)
                Log.d(InAppPurchaseHelper.FLOW_TAG, "billingResult = $launchResult")
            }
        }
    }
}
