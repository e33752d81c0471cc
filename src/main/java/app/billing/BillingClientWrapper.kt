package app.billing

import app.purchase.GetTransaction
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/** Queries purchases through the Facebook SDK's billing client wrapper for purchase logging. */
class BillingClientWrapper(private val client: InAppPurchaseBillingClientWrapper) {

    // Runs the request only while the billing service is connected.
    fun executeRequest(request: Runnable) {
        if (GetTransaction.serviceConnected().get()) {
            request.run()
        }
    }

    fun queryPurchaseHistory(onQueried: Runnable) = client.queryPurchaseHistory(IN_APP, onQueried)

    fun queryPurchases(onQueried: Runnable) = client.queryPurchase(IN_APP, onQueried)

    companion object {
        private const val IN_APP = "inapp"

        // Guards the one-time initialization in BillingHandler.refreshPurchases.
        @JvmField
        val state = Any()

        @JvmField
        val initialized = AtomicBoolean(false)

        @JvmField
        var instance: BillingClientWrapper? = null

        val skuDetails: Map<String, JSONObject>
            get() = InAppPurchaseBillingClientWrapper.skuDetailsMap

        @JvmStatic
        fun getInstance(): BillingClientWrapper? = instance
    }
}
