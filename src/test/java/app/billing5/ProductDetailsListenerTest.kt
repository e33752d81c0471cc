/*
 * Feeds ProductDetailsListener one subscription product parsed from JSON and checks the PlanItem
 * it produces. The plan must carry the trial flag, separate offer tokens for the trial and the
 * base plan, button text from the recurring price and period, and the base price in currency
 * units. The callback stores the resulting list, and single() requires exactly one plan for the
 * one product.
 */
package app.billing5

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import plans.PlanConfig
import ui.plan.PlanItem

/** Play's answer to the subscription query, as the app turns it into its plans. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsListenerTest {
    @Test
    fun aFreeTrialOfferIsKeptApartFromTheBasePlan() {
        val helper = InAppPurchaseHelper(Robolectric.buildActivity(Activity::class.java).setup().get())
        var plans: List<PlanItem> = emptyList()
        // The weekly plan as Play lists it: a three-day free trial offer, then the base plan's offer.
        val json = """{"productId":"weekly_plan","type":"subs","title":"Weekly (EvroRia)","name":"Weekly","description":"",
            "skuDetailsToken":"token-w","subscriptionOfferDetails":[
            {"basePlanId":"weekly","offerId":"trial","offerIdToken":"trial-w","offerTags":[],"pricingPhases":[
              {"priceAmountMicros":0,"priceCurrencyCode":"USD","formattedPrice":"Free","billingPeriod":"P3D","recurrenceMode":2,"billingCycleCount":1},
              {"priceAmountMicros":4990000,"priceCurrencyCode":"USD","formattedPrice":"${'$'}4.99","billingPeriod":"P1W","recurrenceMode":1,"billingCycleCount":0}]},
            {"basePlanId":"weekly","offerIdToken":"base-w","offerTags":[],"pricingPhases":[
              {"priceAmountMicros":4990000,"priceCurrencyCode":"USD","formattedPrice":"${'$'}4.99","billingPeriod":"P1W","recurrenceMode":1,"billingCycleCount":0}]}]}"""
        // The String-taking constructor is made accessible by reflection so the JSON can be parsed
        // into a real ProductDetails.
        val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        constructor.isAccessible = true
        // PlanConfig names weekly_plan as the one product, and the response code is OK so the
        // details are processed.
        ProductDetailsListener({ plans = it }, helper, PlanConfig(listOf("weekly_plan"), 0.0), 1).onProductDetailsResponse(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(constructor.newInstance(json)))

        val plan = plans.single()
        assertTrue(plan.isTrialIncluded)
        // The trial is bought with its own offer; without it, the base plan's.
        assertEquals("trial-w", plan.trialOfferToken)
        assertEquals("base-w", plan.mainOfferToken)
        // The recurring phase is 4990000 micros, which is 4990000 / 1000000 = 4.99. Its P1W
        // billing period shows as /Week.
        assertEquals("\$4.99/Week", plan.trialButtonText)
        assertEquals(4.99, plan.basePrice, 0.0)
    }
}
