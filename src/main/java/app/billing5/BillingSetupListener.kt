/*
 * Turns the billing client's setup callback into the helper's billingReady flag, which is set true
 * only when setup returns response code 0; a disconnect changes nothing.
 */
package app.billing5

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class BillingSetupListener(private val helper: InAppPurchaseHelper) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val success = billingResult.responseCode == 0

        if (success) {
            helper.billingReady.setValue(true)
        }
    }

    override fun onBillingServiceDisconnected() {
    }
}
