package com.evroria.ui.presentation

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.billing5.InAppPurchaseHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.PurchasesResponseListener

/**
 * Play for tests, as the host hands it to the app: it describes the products it holds to the app's product queries (on
 * the main thread, later, as Play answers) and opens, here records, each purchase sheet the app asks for; the test then
 * reports what was bought (the driver's playReportsBought). Billing 7.1.1's params are read through its minified accessors.
 */
class TestPlay(private val products: List<ProductDetails>) : BillingClient() {
    /** A purchase sheet Play opened: the product, its type, the offer token handed on and the purchase it replaces (none: null). */
    data class Sheet(val productId: String, val type: String, val offerToken: String?, val replaces: String?)

    val sheets = mutableListOf<Sheet>()

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val asked = (params.zza() as List<*>).map { (it as QueryProductDetailsParams.Product).zza() to it.zzb() }
        val found = products.filter { it.productId to it.productType in asked }.toMutableList()
        answer { listener.onProductDetailsResponse(MainActivityDriver.storeOk(), found) }
    }

    /** Play's answers come on the main thread, later. */
    private fun answer(what: () -> Unit) {
        Handler(Looper.getMainLooper()).post(what)
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val product = params.zzh().single() as BillingFlowParams.ProductDetailsParams
        sheets += Sheet(product.zza().productId, product.zza().productType, product.zzb(), params.zze())
        return MainActivityDriver.storeOk()
    }

    override fun startConnection(listener: BillingClientStateListener) = answer { listener.onBillingSetupFinished(MainActivityDriver.storeOk()) }
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        answer { listener.onQueryPurchasesResponse(MainActivityDriver.storeOk(), mutableListOf()) }
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) =
        answer { listener.onConsumeResponse(MainActivityDriver.storeOk(), params.purchaseToken) }

    private fun notAsked(): Nothing = error("the app's jobs don't ask Play this")
    override fun isReady() = notAsked()
    override fun endConnection() = notAsked()
    override fun getConnectionState() = notAsked()
    override fun isFeatureSupported(feature: String) = notAsked()
    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener) = notAsked()
    override fun showExternalOfferInformationDialog(activity: Activity, listener: com.android.billingclient.api.ExternalOfferInformationDialogListener) = notAsked()
    override fun showInAppMessages(activity: Activity, params: com.android.billingclient.api.InAppMessageParams, listener: com.android.billingclient.api.InAppMessageResponseListener) = notAsked()
    override fun acknowledgePurchase(params: com.android.billingclient.api.AcknowledgePurchaseParams, listener: com.android.billingclient.api.AcknowledgePurchaseResponseListener) = notAsked()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener) = notAsked()
    override fun createExternalOfferReportingDetailsAsync(listener: com.android.billingclient.api.ExternalOfferReportingDetailsListener) = notAsked()
    override fun getBillingConfigAsync(params: com.android.billingclient.api.GetBillingConfigParams, listener: com.android.billingclient.api.BillingConfigResponseListener) = notAsked()
    override fun isAlternativeBillingOnlyAvailableAsync(listener: com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener) = notAsked()
    override fun isExternalOfferAvailableAsync(listener: com.android.billingclient.api.ExternalOfferAvailabilityListener) = notAsked()
    override fun queryPurchaseHistoryAsync(params: com.android.billingclient.api.QueryPurchaseHistoryParams, listener: com.android.billingclient.api.PurchaseHistoryResponseListener) = notAsked()
    override fun queryPurchaseHistoryAsync(type: String, listener: com.android.billingclient.api.PurchaseHistoryResponseListener) = notAsked()
    override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) = notAsked()
    override fun querySkuDetailsAsync(params: com.android.billingclient.api.SkuDetailsParams, listener: com.android.billingclient.api.SkuDetailsResponseListener) = notAsked()

    companion object {
        /** Hands this Play, holding [products], to [helper] (a buying screen's), in place of the one that can't connect here. */
        fun into(helper: InAppPurchaseHelper, products: List<ProductDetails>) = TestPlay(products).also {
            InAppPurchaseHelper::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.set(helper, it)
        }
    }
}
