package app.ui.home

import app.domain.interactors.ZionResult
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.SplashActivity
import plans.PlanConfig

/**
 * The splash's billing-ready step (ResponseObserver registers it once the plan ids are in): like
 * MainActivity's, it stores the trial and extra-pack settings and asks billing for the plans'
 * products, which become the app-wide subscriptionPlanItems the next activities read. A null
 * value is skipped; hasSubscription is the flag the splash had when it registered this.
 */
class BillingReadyCallback(
    private val result: ZionResult,
    private val activity: SplashActivity,
    private val hasSubscription: Boolean,
) : (Any?) -> Unit {
    override fun invoke(ready: Any?) {
        if (ready as Boolean? == null) return
        val response = result.getSubscriptionPlanIdsResponse ?: return
        ApplicationInstance.setTrialIncluded(response.includeTrial)
        ApplicationInstance.setExtraPackID(response.extraPackId)
        activity.inAppPurchaseHelper.retrieveSubscriptionProducts(
            PlanConfig(response.planIdsList, response.discountPercent)
        ) { plans -> ApplicationInstance.subscriptionPlanItems.value = plans }
    }
}
