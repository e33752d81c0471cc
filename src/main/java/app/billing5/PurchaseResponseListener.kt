/*
 * Receives Play Billing purchase callbacks and passes their results to an InAppPurchaseHelper
 * through its observable values. New purchases from the purchase flow are filtered by token
 * against helper.previousPurchaseToken and posted to helper.newPurchase. Purchase-history queries,
 * split by kind into extra packs and subscriptions, collect purchased but unacknowledged items
 * into helper.unAcknowledgedPurchases or helper.consumeResult. Each history branch runs only while
 * helper.autoAcknowledge or helper.autoRenew is set and clears that flag after publishing, so the
 * helper must set it again before a later query is processed.
 */
package app.billing5

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * kind is read only by onQueryPurchasesResponse; onPurchasesUpdated behaves the same for both
 * kinds.
 */
class PurchaseResponseListener(
    private val helper: InAppPurchaseHelper,
    private val kind: Int
) : PurchasesUpdatedListener, PurchasesResponseListener {

    companion object {
        /**
         * 0 selects the extra-pack history branch; every other value, including 1, is treated as
         * subscriptions.
         */
        internal const val ADDITIONAL_PURCHASE = 0   // Extra pack
        internal const val SUBSCRIPTION_PURCHASE = 1   // Subscriptions
        private const val TAG = "InAppPurchaseHelper"
        private const val LOG_TAG = "IN_APP_FLOW"
    }//Companion

    // Updated purchases case
    override fun onPurchasesUpdated(billingResult: BillingResult,  purchases: MutableList<Purchase>?) {
        Log.d(TAG, "response code = $billingResult.responseCode  ")
        Log.d(TAG, "puchases  = $purchases  ")


        Log.d(LOG_TAG, "received purchase update response code = $billingResult.responseCode")

        // Only OK and USER_CANCELED are handled; any other code has no effect beyond the logs
        // above.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result can arrive without a list, and nothing is posted then.
                if (purchases == null) {
                    return
                } else {
                    for (purchase in purchases) {
                        Log.d(TAG, " orderId = ${purchase.orderId}")
                        Log.d(TAG, " isAcknowledged = ${purchase.isAcknowledged}")
                        Log.d(TAG, " products = ${purchase.products}")
                        Log.d(TAG, " first = ${purchase.products.first()}")
                        Log.d(TAG, " purchaseState = ${purchase.purchaseState}")
                        Log.d(TAG, " purchaseToken = ${purchase.purchaseToken}")
                        Log.d(LOG_TAG, "handlePurchase purchase = $purchase")
                        Log.d(LOG_TAG, " purchaseToken = ${purchase.purchaseToken}")
                        Log.d(LOG_TAG, " previousPurchaseToken  = ${helper.previousPurchaseToken}")
                        // Only report a purchase whose token differs from the last one handled
                        if (helper.previousPurchaseToken != purchase.purchaseToken) {
                            helper.newPurchase.value = purchase
                        }
                        // Updated for every purchase, so a repeated delivery of the same token is
                        // posted once, and within one batch each purchase is compared with the one
                        // before it.
                        helper.previousPurchaseToken = purchase.purchaseToken
                    }//for
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> Log.d(LOG_TAG, "received purchase update BillingResponseCode.USER_CANCELED");


        }//when
    }//    override fun onPurchasesUpdated

    // Get Purchase History
    // onQueryPurchaseResponse

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        when (kind) {
            //  Additional Pack
            ADDITIONAL_PURCHASE -> {
                Log.d(LOG_TAG, "received update in purchasesResponseListener ")
                // The history list is processed only while autoAcknowledge is set, and the flag is
                // cleared below.
                if (helper.autoAcknowledge) {
                    // get un Acknowledged purchases
                    val unAcknowledgeItems = mutableListOf<Purchase>()
                    for (item in purchases) {
                        Log.d(TAG, " item = $item")
                        Log.d(TAG, " orderId = ${item.orderId}")
                        Log.d(TAG, " isAcknowledged = ${item.isAcknowledged}")
                        Log.d(TAG, " products = ${item.products}")
                        Log.d(TAG, " first = ${item.products.first()}")
                        Log.d(TAG, " purchaseState = ${item.purchaseState}")
                        Log.d(TAG, " purchaseToken = ${item.purchaseToken}")
                        // Purchased but unacknowledged items are collected for the helper; pending
                        // items and other states are skipped.
                        if (!item.isAcknowledged &&
                            item.purchaseState == Purchase.PurchaseState.PURCHASED
                        ) {
                            Log.d(
                                LOG_TAG, "Pending purchaseToken = ${item.purchaseToken}"
                            )
                            Log.d(LOG_TAG, "Pending item = $item")
                            unAcknowledgeItems.add(item)
                        } else if (item.purchaseState == 1 && item.isAcknowledged) {
                            // If already acknowledged, need to consume it
                            Log.d(
                                LOG_TAG,
                                "handlePurchaseResponse calling consume in side inAppPurchaseHelper  "
                            )

                            // State 1 is PURCHASED in the billing library, so acknowledged extra
                            // packs are consumed, each in its own coroutine that this method does
                            // not wait for.
                            GlobalScope.launch { helper.consumePurchase(item) }
                        }//else
                    }//for

                    Log.d(
                        (LOG_TAG),
                        "handlePurchaseResponse unAcknowledgeItems List = $unAcknowledgeItems = $unAcknowledgeItems"
                    )
                    // Published even when empty, so observers learn that the history check
                    // finished with nothing to acknowledge.
                    helper.unAcknowledgedPurchases.value = unAcknowledgeItems

                    helper.apply {
                        // Cleared after publishing, so later extra-pack history responses only log
                        // until the helper sets the flag again.
                        autoAcknowledge = false
                    }
                } else
                    Log.d(LOG_TAG, "InApp extrapack  from history listened already ")
            }//InApp Purchase

            // Subscription
            else -> {
                Log.d(LOG_TAG, "received update in subScriptionPurchasesResponseListener ")
                // Gated the same way through autoRenew; acknowledged subscriptions are neither
                // consumed nor collected.
                if (helper.autoRenew) {
                    Log.d(
                        (LOG_TAG),
                        "Subscription from history $purchases"
                    )
                    val unAcknowledgeSubscriptionItems = mutableListOf<Purchase>()
                    for (item in purchases)
                    {
                        Log.d(TAG, " Subscription item = $item")
                        Log.d(TAG, " orderId = ${item.orderId}")
                        Log.d(TAG, " isAcknowledged = ${item.isAcknowledged}")
                        Log.d(TAG, " products = ${item.products}")
                        Log.d(TAG, " first = ${item.products.first()}")
                        Log.d(TAG, " purchaseState = ${item.purchaseState}")
                        Log.d(TAG, " purchaseToken = ${item.purchaseToken}")
                        if (!item.isAcknowledged &&
                            item.purchaseState == Purchase.PurchaseState.PURCHASED
                        ) {
                            Log.d(
                                LOG_TAG, "Subscription Pending purchaseToken = ${item.purchaseToken}"
                            )
                            Log.d(LOG_TAG, "Subscription Pending item = $item")
                            unAcknowledgeSubscriptionItems.add(item)
                        }
                    }//for


                    Log.d(LOG_TAG, "handlePurchaseResponse unAcknowledgeSubscriptionItems unAcknowledgeItems = $unAcknowledgeSubscriptionItems")
                    // Subscription results go to consumeResult rather than
                    // unAcknowledgedPurchases, again even when the list is empty.
                    helper.consumeResult.value = unAcknowledgeSubscriptionItems

                    helper.apply {
                        autoRenew = false
                    }
                }
                else  Log.d(LOG_TAG, "Subscription from history listened already ")
            }//Subscription

        }
    }//onQueryPurchaseResponse

}//PurchaseResponseListener
