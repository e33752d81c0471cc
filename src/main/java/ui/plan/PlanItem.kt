/*
 * Holds one subscription plan for display: identifiers, prices, trial and offer tokens, and a
 * Compose state flag for selection.
 */
package ui.plan

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class PlanItem(
    val subscriptionId: Long = 0,
    val planID: String,
    val planName: Int,
    val basePrice: Double,
    val actualPrice: String,
    val planCurrency: String = "INR",
    val isActive: Boolean = false,
    val isPopular: Boolean = false,
    val isSelected: MutableState<Boolean> = mutableStateOf(false),
    val planBenefits: ArrayList<PlanBenefitItem>,
    val id: Long,
    val customSubscription: Boolean = false,
    val startedOn: Long = 0,
    val expiresOn: Long = 0,
    val status: String = "",
    val dailyPacakagesAllowed: Long = 0,
    val dailyPackagesLeft: Long = 0,
    var isTrialIncluded: Boolean = false,
    val trialButtonText: String = "",
    val discount: Double = 0.0,
    val trialOfferToken: String = "",
    val mainOfferToken: String = "",
    val productType: String = "subs"
) {
    // The subscription screens' names: amount is basePrice, isTrialAvailable is isTrialIncluded, planId is planID, price and priceLabel are actualPrice, titleRes is planName
    val amount get() = basePrice
    /**
     * isTrialIncluded is the only var constructor property, so writes here go straight to it and
     * both names always read the same value.
     */
    var isTrialAvailable: Boolean
        get() = isTrialIncluded
        set(value) { isTrialIncluded = value }
    /**
     * Properties declared in the body are left out of the generated equals, hashCode, toString and
     * copy.
     */
    val planId get() = planID
    val priceLabel get() = actualPrice
    val price get() = actualPrice
    val titleRes get() = planName
}
