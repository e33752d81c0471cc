/*
 * Receives subscription validation results from the AppsFlyer PurchaseClient and writes them to
 * the debug log under the IN_APP_FLOW tag. Neither callback changes any state.
 */
package app.billing4

import android.util.Log
import com.appsflyer.api.PurchaseClient
import com.appsflyer.internal.models.SubscriptionValidationResult

class SubscriptionValidationListener : PurchaseClient.SubscriptionPurchaseValidationResultListener {
    override fun onResponse(map: Map<String, SubscriptionValidationResult>?) {
        val subscriptionPurchaseResultMap = map

        // A null map is skipped. Otherwise each subscription entry is logged separately, with its
        // key in the message.
        subscriptionPurchaseResultMap?.entries?.forEach {
            val productPurchaseResult = it.value
            val productId: String = it.key

            // Successful entries log subscriptionPurchase; failed ones log failureData.
            if (productPurchaseResult.success) {
                Log.d("IN_APP_FLOW", "[PurchaseConnector]: Subscription with ID $productId was validated successfully")
                Log.d("IN_APP_FLOW", productPurchaseResult.subscriptionPurchase.toString())
            } else {
                Log.d("IN_APP_FLOW", "[PurchaseConnector]: Subscription with ID $productId wasn't validated successfully")
                Log.d("IN_APP_FLOW", productPurchaseResult.failureData.toString())
            }
        }
    }

    /**
     * Called when the validation request itself fails. A null throwable leaves only the message in
     * the log.
     */
    override fun onFailure(result: String, throwable: Throwable?) {
        Log.d("IN_APP_FLOW", "[PurchaseConnector]: Validation fail: $result")
        throwable?.printStackTrace()
    }
}
