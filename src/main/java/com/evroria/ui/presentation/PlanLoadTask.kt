/*
 * Runnable that acts on a list of subscription plans in one of two ways chosen by variant, and
 * does nothing when the list is empty. Variant 0 starts a purchase of the first plan, without a
 * trial, through the activity's purchase helper. Any other variant picks the plan to show and
 * refreshes the view model's selected-photo plan from the app-wide plan catalogue. It then sends
 * the chosen plan, trial availability, trial button text, the full plan list and a search-active
 * flag to the view model.
 */
package com.evroria.ui.presentation

import android.util.Log
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import ui.plan.PlanBenefitItem
import ui.plan.PlanItem

class PlanLoadTask(
    private val plans: List<PlanItem>,
    private val activity: MainActivity,
    private val variant: Int
) : Runnable {

    override fun run() {
        when (variant) {
            0 -> {
                if (plans.isNotEmpty()) {
                    // isUpgrade is taken from purchaseFlowStarted at the moment the task runs, not
                    // when it was created.
                    activity.inAppPurchaseHelper.processPurchases(
                        planItem = plans.first(),
                        isTrialOpted = false,
                        isUpgrade = activity.mainViewModel.purchaseFlowStarted,
                        viewModel = activity.mainViewModel
                    )
                }
            }

            else -> {
                if (plans.isNotEmpty()) {
                    val selectedPlans = mutableListOf<PlanItem>()
                    // Example: for plans [A, B, C] with B and C selected, the chosen plan is B;
                    // with none selected it is A.
                    for (planItem in plans) if (planItem.isSelected.value) selectedPlans.add(
                        planItem
                    )
                    // First selected plan, or the first plan when none is selected
                    val selectedPlan: PlanItem =
                        (if (selectedPlans.isEmpty()) plans else selectedPlans).first()

                    Log.i(
                        "SUBSCRIPTION PLANS PRODUCT RETRIEVE MAIN ",
                        ApplicationInstance.subscriptionPlanItems.value.toString()
                    )

                    if (activity.mainViewModel.selectedPhotoState.value != null) {
                        val plnItm = activity.mainViewModel.selectedPhotoState.value
                        // These defaults apply when no catalogue entry has the same planID: price
                        // "0.0", base price 0.0 and the weekly plan name. If several entries
                        // match, the last one wins.
                        var planPrice = "0.0"
                        var actualPlanPrice = 0.0
                        var planName: Int = R.string.plan_item_text_weekly
                        for (pi in ApplicationInstance.subscriptionPlanItems.value) {
                            if (plnItm?.planID == pi.planID) {
                                planPrice = pi.actualPrice.toString()
                                actualPlanPrice = pi.basePrice
                                planName = pi.planName
                            }
                            // After each pass the item's isTrialIncluded equals
                            // ApplicationInstance.isTrialIncluded(), so the whole catalogue ends
                            // up holding that one value.
                            if (!ApplicationInstance.isTrialIncluded()) pi.isTrialIncluded = false
                            pi.isTrialIncluded = ApplicationInstance.isTrialIncluded()
                        }

                        // A new PlanItem is assigned. It takes price and name from the catalogue
                        // match and a fixed list of five benefits, and copies every other field
                        // from the previous value, using zero, empty or false when that value is
                        // null.
                        activity.mainViewModel.selectedPhotoState.value = PlanItem(
                            subscriptionId = plnItm?.subscriptionId ?: 0L,
                            planID = plnItm?.planID ?: "",
                            planName = planName,
                            basePrice = actualPlanPrice,
                            actualPrice = planPrice,
                            planBenefits = arrayListOf(
                                PlanBenefitItem(R.string.plan_benefit_daily_access),
                                PlanBenefitItem(R.string.plan_benefit_create_custom_pack),
                                PlanBenefitItem(R.string.plan_benefit_exclusive_theme),
                                PlanBenefitItem(R.string.plan_benefit_ai_images_in_four_k),
                                PlanBenefitItem(R.string.plan_benefit_total_templates)
                            ),
                            id = plnItm?.id ?: 0L,
                            customSubscription = plnItm?.customSubscription ?: false,
                            status = plnItm?.status ?: "",
                            startedOn = plnItm?.startedOn ?: 0L,
                            expiresOn = plnItm?.expiresOn ?: 0L,
                            dailyPacakagesAllowed = plnItm?.dailyPacakagesAllowed ?: 0L,
                            dailyPackagesLeft = plnItm?.dailyPackagesLeft ?: 0L,
                            isTrialIncluded = plnItm?.isTrialIncluded ?: false,
                            )
                    }

                    activity.mainViewModel.selectedPlan.value = selectedPlan

                    // A trial is offered only when both the chosen plan and the app-wide setting
                    // include one.
                    activity.mainViewModel.isTrialAvailable.value =
                        selectedPlan.isTrialIncluded && ApplicationInstance.isTrialIncluded()

                    // Reads back the value assigned in the previous statement.
                    activity.mainViewModel.trialSelected =
                        activity.mainViewModel.isTrialAvailable.value!!

                    activity.mainViewModel.freeTrialButtonText.value =
                        selectedPlan.trialButtonText

                    activity.mainViewModel.subscriptionPlans.value = plans

                    activity.mainViewModel.isSearchActive.value = true

                }
            }
        }
    }
}
