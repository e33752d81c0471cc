/*
 * Reacts to the result of recording an unacknowledged Play Billing purchase and finishes that
 * purchase. Case 0 treats it as an extra pack: when there is a response, it consumes the purchase
 * in a GlobalScope coroutine and calls the activity's callSubscriptionApi. Any other index treats
 * it as a subscription payment and acknowledges the purchase instead. Both cases log the result,
 * skip a null one and log a ZionError.
 */
package com.evroria.ui.presentation

import android.util.Log
import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult

class UnacknowledgedPurchaseListener(
    private val caseIndex: Int,
    private val activity: MainActivity,
    private val purchase: Purchase,
) : Observer<ZionResult?> {
    override fun onChanged(result: ZionResult?) {
        when (caseIndex) {
            0 -> {
                Log.d("IN_APP_FLOW", "unAcknowledgedListListenerpurchaseExtraPackAndroidRequest result = $result")
                result?.let {
                    Log.d("IN_APP_FLOW", "unAcknowledgedListListener recordPayment result  = $result")
                    if (result.purchaseExtraPackAndroidResponse != null) {
                        // The launched coroutine is not awaited, so callSubscriptionApi runs
                        // without waiting for the consumption to finish.
                        GlobalScope.launch {
                            activity.inAppPurchaseHelper.consumePurchase(purchase)
                        }
                        activity.callSubscriptionApi()
                    }
                    // This check is separate from the response check, so a result that carries
                    // both gets the purchase step and the log.
                    if (result.error is ZionError) {
                        Log.i("EXTRA PACK UNACKNOWLEDGE", result.error.toString())
                    }
                }
                return
            }
            else -> {
                Log.d("IN_APP_FLOW", "unAcknowledgedListListenerRecordSubscriptionRequest result = $result")
                result?.let {
                    Log.d("IN_APP_FLOW", "unAcknowledgedListListener recordPayment result  = $result")
                    if (result.recordSubscriptionPaymentResponse != null) {
                        GlobalScope.launch {
                            acknowledgePurchase(activity, purchase)
                        }
                        activity.callSubscriptionApi()
                    }
                    if (result.error is ZionError) {
                        Log.i("SUSBCRIPTION PAYMENT UNACKNOWLEDGE", result.error.toString())
                    }
                }
                return
            }
        }
    }
}
