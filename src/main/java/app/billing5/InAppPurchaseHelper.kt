/*
 * Wraps one BillingClient, built in init, and offers the app's billing calls: product-detail
 * queries, purchase queries, launching a plan purchase and consuming a purchase. Each query is
 * asynchronous, and its answer goes to a listener object that is handed this helper. billingReady
 * turns true once BillingSetupListener sees a successful setup.
 */
package app.billing5

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.google.common.collect.ImmutableList
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plans.PlanConfig
import ui.plan.PlanItem
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class InAppPurchaseHelper(val activity: Activity?) {

    var previousPurchaseToken: String = ""
    var autoAcknowledge = true
    var autoRenew = true
    val billingClient: BillingClient
    val inAppListener = PurchaseResponseListener(this, 0)
    val subsListener = PurchaseResponseListener(this, 1)

    /**
     * BillingSetupListener sets this to true after a setup with response code 0.
     */
    val billingReady = MutableLiveData<Boolean>()

    private val _processingLiveData = MutableLiveData<Boolean?>()
    /**
     * This is the very same MutableLiveData object as _processingLiveData, not a read-only view;
     * processPurchases and resetProcessing post null to it.
     */
    val processingLive = _processingLiveData

    private val _purchaseResultLive = MutableLiveData<BillingResult>()
    val purchaseResultLive = _purchaseResultLive

    private val _consumeResultLive = MutableLiveData<ConsumeResult>()
    val consumeResultLive = _consumeResultLive

    val newPurchase = MutableLiveData<Purchase>()
    val unAcknowledgedPurchases = MutableLiveData<List<Purchase>>()
    val consumeResult = MutableLiveData<List<Purchase>>()

    init {
        // The listener given to setListener receives the results of purchase flows started by
        // launchBillingFlow, such as those from PlanPurchaseLauncher.
        val onPurchaseUpdatedListener = PurchaseResponseListener(this, 2)
        // activity!! throws NullPointerException if the helper is built with a null activity, even
        // though the parameter is nullable.
        billingClient = BillingClient.newBuilder(activity!!.applicationContext)
            .setListener(onPurchaseUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * The suspending consumePurchase extension runs on Dispatchers.IO, and the ConsumeResult it
     * returns is logged. A null token throws IllegalArgumentException before any billing call.
     */
    suspend fun consumePurchase(purchase: Purchase) {
        Log.d(FLOW_TAG, "before calling  consume purchase")
        val purchaseToken = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val isoConsumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        val consumeResult: ConsumeResult =
            withContext(Dispatchers.IO) { billingClient.consumePurchase(isoConsumeParams) }
        Log.d(
            FLOW_TAG,
            "after calling  consume purchase consume result " + consumeResult
        )
    }

    fun processPurchases(
        planItem: PlanItem,
        isTrialOpted: Boolean,
        isUpgrade: Boolean,
        viewModel: MainViewModel,
    ) {

        Log.d(FLOW_TAG, "processPurchases start request model = $planItem")
        _processingLiveData.postValue(null)
        // Queries details for only this plan's id and type, then returns at once;
        // PlanPurchaseLauncher gets the answer and starts the billing flow.
        val serviceRequest = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(planItem.planID)
            .setProductType(planItem.productType)
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(ImmutableList.of(serviceRequest.build()))
            .build()
        Log.d(TAG, "queryProductDetailsParams = $queryProductDetailsParams")

        Log.d(TAG, "isUpgrade = $isUpgrade")

        val listener = PlanPurchaseLauncher(isUpgrade, this, isTrialOpted, planItem, viewModel)
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener)

    }

    fun retrieveProducts(plans: PlanConfig, onProductRetrive: (List<PlanItem>) -> Unit) {
        Log.d(FLOW_TAG, "retrieveProducts start")
        val queryList: MutableList<QueryProductDetailsParams.Product> = arrayListOf()
        // Every id is queried as an in-app product in a single request. If productIds is null, no
        // query is sent and onProductRetrive is never called.
        plans.productIds?.let {
            it.forEach { id ->
                val serviceRequest = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType("inapp")
                queryList.add(serviceRequest.build())
            }
            val params = QueryProductDetailsParams.newBuilder().setProductList(queryList).build()
            val listener = ProductDetailsListener(onProductRetrive, this, plans, 0)
            billingClient.queryProductDetailsAsync(params, listener)
        }
    }

    fun retrieveSubscriptionProducts(plans: PlanConfig, onProductRetrive: (List<PlanItem>) -> Unit) {
        Log.d(FLOW_TAG, "retrieveSubscriptionProducts start list = $plans")
        val queryList: MutableList<QueryProductDetailsParams.Product> = arrayListOf()
        // Unlike retrieveProducts, the request below is sent even when productIds is null, with an
        // empty product list.
        plans.productIds?.let {
            it.forEach { id ->
                val serviceRequest = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType("subs")
                queryList.add(serviceRequest.build())
            }
        }

        val params = QueryProductDetailsParams.newBuilder().setProductList(queryList).build()
        val listener = ProductDetailsListener(onProductRetrive, this, plans, 1)
        billingClient.queryProductDetailsAsync(params, listener)
    }

    fun queryInAppPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType("inapp")
            .build()

        // Both purchase queries report to a listener held in a field, so repeated calls share that
        // one object.
        billingClient.queryPurchasesAsync(params, inAppListener)
    }

    fun querySubscriptionPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType("subs")
            .build()

        billingClient.queryPurchasesAsync(params, subsListener)
    }

    fun resetProcessing() {
        _processingLiveData.postValue(null)
    }

    companion object {
        const val TAG = "InAppPurchaseHelper"
        const val FLOW_TAG = "IN_APP_FLOW"

        /**
         * Takes the first character as the currency symbol and keeps the digits. The decimal
         * separator is '.' if the string has one, else ','. When '.' is the separator, commas are
         * dropped, so "$1,299.99" gives 1299.99; "€12,50" has no '.', so its comma becomes '.' and
         * the result is 12.5.
         */
        fun roundedDiscountedPrice(price: String, discount: Double): Double {

            val priceChar = price.toCharArray()
            val sb = StringBuilder()
            var pointSpear = '.'
            if (!price.contains(pointSpear, ignoreCase = true))
                pointSpear = ','
            var currencySymbol = ' '
            for (i in priceChar.indices) {
                if (i == 0)
                    currencySymbol = priceChar[i]
                if (Character.isDigit(priceChar[i]) || priceChar[i] == pointSpear)
                    if (priceChar[i] == ',')
                        sb.append('.')
                    else
                        sb.append(priceChar[i])
            }

            val doublePrice = "$sb".toDouble()

            var valueHashMap: MutableMap<Double, String> = LinkedHashMap()
            // Scales the price back up to its value before a discount of that percent: "$7.99"
            // with discount 20 gives 100 * 7.99 / 80 = 9.9875, which rounds up to 9.99. With
            // discount 0, the price is only rounded.
            val discountedPrice = 100 * doublePrice / (100.0 - discount)

            if (discount > 0) {
                valueHashMap[discountedPrice.roundUpToTwoDecimals()] =
                    "$currencySymbol" + discountedPrice.roundUpToTwoDecimals()
            } else {
                valueHashMap[discountedPrice.roundUpToTwoDecimals()] = ""
            }

            val priceDisplay = discountedPrice.roundUpToTwoDecimals()
            return priceDisplay
        }

        /**
         * Matches by prefix, ignoring case: "Monthly" gives the monthly string and "WEEK" the
         * weekly one. Any other text, including an empty one, gets the yearly string.
         */
        fun getPlanItemTextRes(period: String): Int {
            return when {
                period.startsWith("week", true) -> R.string.plan_item_text_weekly
                period.startsWith("month", true) -> R.string.plan_item_text_monthly
                else -> R.string.plan_item_text_yearly
            }
        }
    }
}

// Rounds up to at most two decimals, always with '.' as the decimal separator.
private fun Double.roundUpToTwoDecimals(): Double {
    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
    // CEILING rounds toward positive infinity, so 9.9875 becomes 9.99, and "#.##" drops trailing
    // zeros, so 12.50 prints as 12.5.
    df.roundingMode = RoundingMode.CEILING
    return df.format(this).toDouble()
}
