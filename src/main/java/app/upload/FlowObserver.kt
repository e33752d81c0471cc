/*
 * Applies LiveData emissions to one of two owners, depending on the mode fixed at construction.
 * Modes 0 to 2 take a list of gallery items, keep only those whose URI the matching flow's view
 * model still holds as selected, and hand the rest to ImagePickerFragment.updateSelection. Other
 * modes take a subscription result. A subscription response is mapped onto a PlanItem, priced from
 * the global plan list, and stored in MainViewModel. An error result then clears MainViewModel's
 * subscription flag.
 */
package app.upload

import android.util.Log
import androidx.lifecycle.Observer
import app.ads.SessionPrefs
import app.ui2.galbeRioViewModel
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import app.photopicker.PhotoPickerItem
import ui.plan.PlanBenefitItem
import ui.plan.PlanItem
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance

/**
 * Modes 0, 1 and 2 keep only the images still selected in the onboarding, face swap or
 * try-now flow of an [ImagePickerFragment]; any other mode applies a subscription result
 * to a [MainViewModel].
 */
class FlowObserver<T>(private val owner: Any, private val mode: Int) : Observer<T> {

    /**
     * A null list does nothing. Otherwise a mutable copy is filtered and passed on, so the emitted
     * list itself is never changed. For example, images [a, b, c] with selected URIs {a, c} pass
     * [a, c] on, which sets the count to 2. Here owner must be an ImagePickerFragment, or the cast
     * throws ClassCastException.
     */
    fun updateSelected(images: List<PhotoPickerItem>?) {
        if (images != null) {
            val fragment = owner as ImagePickerFragment
            val updated = images.toMutableList()
            // Mode 2 and any value other than 0 or 1 filter against the try-now view model.
            // onChanged only reaches this method with 0, 1 or 2.
            when (mode) {
                0 -> updated.retainAll { fragment.newOnboardingViewModel.selectedImageUris.contains(it.uri) }
                1 -> updated.retainAll { fragment.galbeRioViewModel.selectedImageUris.contains(it.uri) }
                else -> updated.retainAll { fragment.tryNowFlowViewModel.selectedImageUris.contains(it.uri) }
            }
            fragment.updateSelection(updated)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        when (mode) {
            // The mode decides how value is cast, so an observer built with mode 0 to 2 must be
            // attached to a list LiveData.
            0, 1, 2 -> updateSelected(value as List<PhotoPickerItem>?)
            else -> {
                val result = value as ZionResult?
                if (result != null) {
                    // Outside modes 0 to 2, owner must be a MainViewModel, or this cast throws
                    // ClassCastException.
                    val viewModel = owner as MainViewModel
                    val response = result.subscriptionResponse
                    if (response != null) {
                        SessionPrefs.superProperties?.put("has_subscription", true)
                        val subscription = response.subscription
                        // These defaults stay in place when no plan in subscriptionPlanItems has
                        // the subscription's planId. The PlanItem then shows price "0.0", amount
                        // 0.0 and the weekly title.
                        var priceLabel = "0.0"
                        var amount = 0.0
                        var titleRes = R.string.plan_item_text_weekly
                        // The loop never breaks, because it must visit every plan to clear
                        // isTrialAvailable when the trial is not included. If several plans share
                        // the planId, the last match sets the price and title.
                        for (plan in ApplicationInstance.subscriptionPlanItems.value) {
                            if (subscription.planId == plan.planId) {
                                priceLabel = plan.priceLabel.toString()
                                amount = plan.amount
                                titleRes = plan.titleRes
                            }
                            if (!ApplicationInstance.isTrialIncluded) {
                                plan.isTrialAvailable = false
                            }
                        }
                        // The global daily package counter is overwritten with the subscription's
                        // value converted by toInt().
                        ApplicationInstance.dailyPackagesLeft.value = subscription.dailyPackagesLeft.toInt()
                        val benefits = arrayListOf(
                            PlanBenefitItem(R.string.plan_benefit_daily_access),
                            PlanBenefitItem(R.string.plan_benefit_create_custom_pack),
                            PlanBenefitItem(R.string.plan_benefit_exclusive_theme),
                            PlanBenefitItem(R.string.plan_benefit_ai_images_in_four_k),
                            PlanBenefitItem(R.string.plan_benefit_total_templates)
                        )
                        // The PlanItem combines the subscription's own fields with the matched
                        // plan's amount, price label and title. id and discount are always 0.
                        viewModel.activeSubscription.value = PlanItem(
                            subscriptionId = subscription.subscriptionId,
                            planID = subscription.planId,
                            planName = titleRes,
                            basePrice = amount,
                            actualPrice = priceLabel,
                            planBenefits = benefits,
                            id = 0L,
                            customSubscription = subscription.customSubscription,
                            startedOn = subscription.startedOn.seconds,
                            expiresOn = subscription.expiresOn.seconds,
                            status = subscription.status,
                            dailyPacakagesAllowed = subscription.dailyPackagesAllowed,
                            dailyPackagesLeft = subscription.dailyPackagesLeft,
                            isTrialIncluded = subscription.trialIncluded,
                            discount = 0.0
                        )
                        // The flag is set only after activeSubscription already holds the new
                        // plan.
                        viewModel.hasSubscription.value = true
                    }
                    // The error check runs whether or not a response was present. If a result
                    // carries both a response and a ZionError, hasSubscription ends false, because
                    // this block runs second.
                    val error = result.error
                    if (error is ZionError) {
                        SessionPrefs.prefs?.put("has_subscription", false)
                        viewModel.hasSubscription.value = false
                        Log.i("USER SUBS ERR", error.toString())
                    }
                }
            }
        }
    }
}
