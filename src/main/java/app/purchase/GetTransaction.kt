package app.purchase

import android.content.Context
import app.billing.BillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/** The purchase auto-logging state, kept by the Facebook SDK's billing client wrapper. */
object GetTransaction {
    // Purchases queried from the billing client, keyed by product id, waiting to be logged.
    @JvmStatic
    fun purchases(): MutableMap<String, JSONObject> = InAppPurchaseBillingClientWrapper.purchaseDetailsMap

    @JvmStatic
    fun serviceConnected(): AtomicBoolean = InAppPurchaseBillingClientWrapper.isServiceConnected

    // Creates the billing client (it connects at once); stays without an instance when the billing
    // library can't be reached.
    @JvmStatic
    fun initialize(context: Context) {
        BillingClientWrapper.instance =
            InAppPurchaseBillingClientWrapper.getOrCreateInstance(context)?.let { BillingClientWrapper(it) }
    }
}
