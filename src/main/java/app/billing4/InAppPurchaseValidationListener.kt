/*
 * Receives in-app purchase validation results from the AppsFlyer PurchaseClient and writes them to
 * the debug log under the IN_APP_FLOW tag. Neither callback changes any state or returns anything
 * to the caller.
 */
package app.billing4

import android.util.Log
import com.appsflyer.api.PurchaseClient
import com.appsflyer.internal.models.InAppPurchaseValidationResult

class InAppPurchaseValidationListener : PurchaseClient.InAppPurchaseValidationResultListener {
    override fun onResponse(map: Map<String, InAppPurchaseValidationResult>?) {
        val productPurchaseResultMap = map
        // A null map is skipped without logging. Otherwise each entry is logged on its own, with
        // its key placed in the message.
        productPurchaseResultMap?.entries?.forEach {
            val productPurchaseResult = it.value
            val productId: String = it.key

            // On success the productPurchase details are logged; on failure failureData is logged
            // instead.
            if (productPurchaseResult.success) {
                Log.d("IN_APP_FLOW", "[PurchaseConnector]:  Product with Purchase Token$productId was validated successfully")
                Log.d("IN_APP_FLOW", productPurchaseResult.productPurchase.toString())
            } else {
                Log.d("IN_APP_FLOW", "[PurchaseConnector]:  Product with Purchase Token $productId wasn't validated successfully")
                Log.d("IN_APP_FLOW", productPurchaseResult.failureData.toString())
            }
        }
    }

    /**
     * Covers a failure of the validation call as a whole. The throwable may be null, and then only
     * the result message is logged.
     */
    override fun onFailure(result: String, throwable: Throwable?) {
        Log.d("IN_APP_FLOW", "[PurchaseConnector]: Validation fail: $result")
        throwable?.printStackTrace()
    }
}
