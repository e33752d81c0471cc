/*
 * Turns Play Billing product details into PlanItem lists for a plans screen, in one of two modes
 * chosen by the constructor's kind: one-time extra packs or subscriptions. For each product that
 * carries the matching offer data, the code builds an item with an original price, a price
 * discounted by PlanConfig's discount, a benefits list and a selection state, plus trial and offer
 * tokens for subscriptions. The finished list is sorted with PlanComparator, stored on
 * ApplicationInstance and only then passed to the onProductRetrieved callback. Subscription trial
 * text comes from getFormattedPriceFromPricingPhase, which needs helper.activity to be non-null
 * whenever a paid phase is met.
 */
package app.billing5

import android.content.Context
import android.util.Log
import app.filter.model.PlanComparator
import app.util2.AppUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import config.PlanConfig
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import ui.plan.PlanBenefitItem
import ui.plan.PlanItem
import androidx.compose.runtime.mutableStateOf

/**
 * Built once per query, and kind must match the product type that was queried, since kind alone
 * picks which offer details are read.
 */
class ProductDetailsListener(
    private val onProductRetrieved: (List<PlanItem>) -> Unit,
    private val helper: InAppPurchaseHelper,
    private val plans : PlanConfig,
    private val kind: Int
) : ProductDetailsResponseListener {

    companion object {
        /**
         * Value of kind that reads oneTimePurchaseOfferDetails; any kind other than 0 is handled
         * as subscriptions.
         */
        internal const val ADDITIONAL_PRODUCT_DETAILS = 0  // Extra pack
        internal const val SUBSCRIPTION_PRODUCT_DETAILS = 1 // Subscriptions
        private const val TAG = "InAppPurchaseHelper"
        private const val LOG_TAG = "IN_APP_FLOW"
    }//companion

    // onProductDetailsResponse
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>
    ) {
        // Only 0 is tested here, so SUBSCRIPTION_PRODUCT_DETAILS and every other value fall into
        // the subscription branch.
        when (kind) {

            // Additional Pack
            ADDITIONAL_PRODUCT_DETAILS ->
            {
                // Process the result
                if (productDetailsList.isNotEmpty()) {

                    // Reached only for a non-empty result; an empty one is only logged below and
                    // onProductRetrieved is not called, so callers get no empty list.
                    val planItemList = mutableListOf<PlanItem>()
                    for (product in productDetailsList)
                    {
                        Log.d(TAG, "product name = ${product.name}")
                        Log.d(TAG, "product = $product")
                        Log.d(TAG, "product description = ${product.description}")
                        Log.d(
                            TAG, "product oneTimePurchaseOfferDetails = ${product.oneTimePurchaseOfferDetails}"
                        )

                        // Products without one-time offer details are skipped, so the resulting
                        // list can be shorter than productDetailsList.
                        product.oneTimePurchaseOfferDetails?.let {
                            val planType = product.productId


                            val originalPrice = it.formattedPrice
                            // The discounted figure is derived from the store's formatted price
                            // text; the same PlanConfig discount is also kept on the item.
                            val discountedPrice = InAppPurchaseHelper.roundedDiscountedPrice(
                                originalPrice,
                                plans.discount
                            )
                            val discount = plans.discount
                            val planBenifits = arrayListOf(
                                PlanBenefitItem(R.string.plan_benefit_daily_access),
                                PlanBenefitItem(R.string.plan_benefit_create_custom_pack),
                                PlanBenefitItem(R.string.plan_benefit_exclusive_theme),
                                PlanBenefitItem(R.string.plan_benefit_ai_images_in_four_k),
                                PlanBenefitItem(R.string.plan_benefit_total_templates)
                            )
                            // Extra packs share one label and a fixed benefits list; isSelected is
                            // true only when the product name maps to the monthly label, and id
                            // holds the price in micros, e.g. 1990000 for 1.99.
                            val planItem = PlanItem(
                                0
                                ,planType
                                , R.string.plan_item_text_extra
                                ,discountedPrice
                                , originalPrice
                                , isSelected = mutableStateOf(InAppPurchaseHelper.getPlanItemTextRes(product.name) == R.string.plan_item_text_monthly)
                                  , planBenefits = planBenifits
                                , id = it.priceAmountMicros,
                                customSubscription =  false ,
                                startedOn = 0L, expiresOn = 0L, dailyPacakagesAllowed = 0L, dailyPackagesLeft = 0L,
                                isTrialIncluded = false,
                                trialButtonText = "",
                                discount = discount,
                                trialOfferToken = "",
                                mainOfferToken = "",
                                productType = "inapp")
                            planItemList.add(planItem)
                        }//let
                    }//for

                    // Stored on ApplicationInstance before the callback runs, so code reacting to
                    // the callback can already read the cached list.
                    val sortedList = planItemList.sortedWith(PlanComparator(8))
                    ApplicationInstance.setInAppPlanItems(sortedList)
                    onProductRetrieved(sortedList)

                }

                else
                    Log.d(TAG,"No product matches found")

            } // Additional Product Details

            // Subscription
            else ->
            {  if (productDetailsList.isNotEmpty())
            {
                val planItemList = mutableListOf<PlanItem>()
                for (product in productDetailsList)
                {
                    Log.d(TAG, "product name = ${product.name}")
                    Log.d(TAG, "product = $product")
                    Log.d(TAG, "product description = ${product.description}")
                    Log.d(
                        TAG,
                        "product subscriptionOfferDetails = ${product.subscriptionOfferDetails}"
                    )
                    // Subscriptions lacking offer details are skipped, as in-app products are
                    // above.
                    product.subscriptionOfferDetails?.let {
                        Log.d(LOG_TAG, "subScription = $it")
                        var price = ""
                        var freeTrialPeriod = ""
                        var hasFreeTrial = false
                        var baseOfferToken = ""
                        var freeOfferToken = ""
                        val pricingPhases = it
                            .first()
                            .pricingPhases.pricingPhaseList

                        var previousTime = ""
                        // Seeded from the first offer's first phase; the loop below reassigns it
                        // to each phase in turn, so it ends as the last phase of the last offer.
                        var mainPhase = pricingPhases.first()

                        // Walks every offer and every phase in order, so the tokens and texts
                        // below reflect the last ones visited. Example: offer A with phases [free
                        // P1W, 4.99 P1M] then offer B with [4.99 P1M] ends with baseOfferToken
                        // from B, freeOfferToken from A, hasFreeTrial true and price built from
                        // B's paid phase.
                        it.forEach { sub ->
                            for (phase in sub.pricingPhases.pricingPhaseList) {
                                mainPhase = phase
                                val priceMicros = phase.priceAmountMicros
                                baseOfferToken = sub.offerToken
                                freeTrialPeriod = phase.billingPeriod
                                // A zero-price phase marks a free trial: its period and offer
                                // token are remembered and no price text is built for it.
                                if (priceMicros == 0L) {
                                    Log.d(LOG_TAG, "hasFreeTrial = true")
                                    hasFreeTrial = true
                                    previousTime = freeTrialPeriod
                                    freeOfferToken = baseOfferToken
                                    continue
                                }
                                Log.d(LOG_TAG, "hasFreeTrial = $hasFreeTrial")

                                // The trial period remembered from an earlier free phase is passed
                                // along with this phase's own billing period.
                                val formattedString  =
                                    helper.activity!!.applicationContext.getFormattedPriceFromPricingPhase(
                                        phase = phase,
                                        freeTrialPeriod = previousTime,
                                        originalPeriod = freeTrialPeriod
                                    )
                                price = formattedString
                            }//for
                        }

                       // Get the plan type from product ID
                        val planType = product.productId
                       // Get the localized text for the plan type
                        val planTextResId = InAppPurchaseHelper.getPlanItemTextRes(product.name)

                        // Original price and id come from mainPhase, the last phase visited, which
                        // is not necessarily in the first offer.
                        val originalPrice = mainPhase.formattedPrice
                        val discountedPrice = InAppPurchaseHelper.roundedDiscountedPrice(
                            originalPrice,
                            plans.discount
                        )
                        val discount = plans.discount
                        val planBenifits = AppUtils.planBenefits(product.name)
                        // Label and benefits depend on the product name; trialButtonText carries
                        // the per-week text of the last paid phase, or stays empty if no paid
                        // phase was seen.
                        val planItem = PlanItem(
                            0
                            ,planType
                            , planTextResId
                            , discountedPrice
                            , originalPrice
                            , isSelected = mutableStateOf(InAppPurchaseHelper.getPlanItemTextRes(product.name) == R.string.plan_item_text_monthly)
                            , planBenefits = planBenifits
                            , id = mainPhase.priceAmountMicros
                            , customSubscription = false
                            , startedOn = 0L, expiresOn = 0L, dailyPacakagesAllowed = 0L, dailyPackagesLeft = 0L
                            , isTrialIncluded = hasFreeTrial
                            , trialButtonText = price
                            , discount = discount
                            , trialOfferToken = freeOfferToken
                            ,mainOfferToken = baseOfferToken
                            ,productType = "subs"
                            )

                        planItemList.add(planItem)
                    }//let


                }//for
                // Sorted with a different comparator argument than extra packs and cached through
                // the subscription setter before the callback.
                val sortedList = planItemList.sortedWith(PlanComparator(9))
                Log.d(TAG,"sortedList = $sortedList")
                ApplicationInstance.setSubscriptionPlanItems(sortedList)
                onProductRetrieved(sortedList)
            }//subSCRiption
            else{
                Log.d(TAG,"No product matches found")
                 }
            }//Sub Product Detaills
        }
    }//onProductDetailsResponse

    // Builds "price/period | " (skipped for weekly plans) followed by the price per week
    private fun Context.getFormattedPriceFromPricingPhase(
        phase: ProductDetails.PricingPhase,
        freeTrialPeriod: String,
        originalPeriod: String
    ): String {
        // Runs as a Context extension so that the period words come from the app's string
        // resources.
        val price = phase.formattedPrice
        val result = StringBuilder()
        val trialDigits = ArrayList<Char>()
        for (c in freeTrialPeriod.toCharArray()) {
            if (c.isDigit()) {
                trialDigits.add(c)
            } else if (c == 'W') {
                resources.getString(R.string.free_trail_period_week)
            } else if (c == 'Y') {
                resources.getString(R.string.free_trail_period_year)
            } else if (c == 'M') {
                resources.getString(R.string.free_trail_period_month)
            } else if (c == 'D') {
                resources.getString(R.string.free_trail_period_day)
            }
        }

        // Number of weeks in one billing period
        var weeksPerPeriod = 1
        var periodText = ""
        // Only the letters of an ISO 8601 period such as P1M are read; the digit count is not
        // used, so P3M divides by 4 just as P1M does.
        for (c in originalPeriod.toCharArray()) {
            if (!c.isDigit()) {
                if (c == 'W') {
                    periodText = resources.getString(R.string.free_trail_period_week)
                    weeksPerPeriod = 1
                } else if (c == 'Y') {
                    periodText = resources.getString(R.string.free_trail_period_year)
                    weeksPerPeriod = 52
                } else if (c == 'M') {
                    periodText = resources.getString(R.string.free_trail_period_month)
                    weeksPerPeriod = 4
                } else if (c == 'D') {
                    // A daily period leaves weeksPerPeriod at 1, so the per-week figure equals the
                    // daily price.
                    periodText = resources.getString(R.string.free_trail_period_day)
                }
            }
        }
        for (digit in trialDigits) {
            digit.toString()
        }

        // The price/period prefix is left out when the period word equals Week, ignoring case, so
        // such plans show only the per-week figure.
        if (!periodText.equals("Week", true)) {
            result.append(price)
            result.append("/")
            result.append(periodText)
            result.append(" | ")
        }

        val currency: String
        val perWeekPrice: Double
        // An empty formatted price yields a bare 0.0 per week with no currency.
        if (price.isNotEmpty()) {
            // First character is taken as the currency symbol
            currency = price.first().toString()
            // Expects a one-character currency prefix with commas as the only separators; e.g.
            // $1,039.99 on a yearly period gives 1039.99 / 52 = 19.9998.
            val amount = price.substring(1, price.length).replace(",", "").toDouble() / weeksPerPeriod
            val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
            df.roundingMode = RoundingMode.CEILING
            perWeekPrice = df.format(amount).toDouble()
        } else {
            currency = ""
            perWeekPrice = 0.0
        }
        val week = resources.getString(R.string.free_trail_period_week)
        result.append("$currency$perWeekPrice/", week)
        return result.toString()
    }
}//ProductDetailsListener
