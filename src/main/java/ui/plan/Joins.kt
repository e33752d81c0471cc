package ui.plan
// PlanItem(..., subscriptionStatus, dailyPackagesAllowed, dailyPackagesLeft, trialIncluded, planBenefits) is the user's current plan as PlanItem holds it (status, dailyPacakagesAllowed, isTrialIncluded; its id is the subscription's id)

fun PlanItem(
    subscriptionId: Long,
    planID: String,
    planName: Int,
    basePrice: Double,
    actualPrice: String,
    customSubscription: Boolean,
    startedOn: Long,
    expiresOn: Long,
    subscriptionStatus: String,
    dailyPackagesAllowed: Long,
    dailyPackagesLeft: Long,
    trialIncluded: Boolean,
    planBenefits: ArrayList<PlanBenefitItem>,
): PlanItem = PlanItem(
    subscriptionId = subscriptionId,
    planID = planID,
    planName = planName,
    basePrice = basePrice,
    actualPrice = actualPrice,
    customSubscription = customSubscription,
    startedOn = startedOn,
    expiresOn = expiresOn,
    status = subscriptionStatus,
    dailyPacakagesAllowed = dailyPackagesAllowed,
    dailyPackagesLeft = dailyPackagesLeft,
    isTrialIncluded = trialIncluded,
    planBenefits = planBenefits,
    id = subscriptionId,
)

val PlanItem.price get() = actualPrice

val PlanItem.planId: String get() = planID

// PlanItem.titleRes is its planName (the plan's title string id)
val PlanItem.titleRes: Int get() = planName

// PlanItem.productId is its planID, priceText its actualPrice (the store's price text)
val PlanItem.productId: String get() = planID
val PlanItem.priceText: String get() = actualPrice

// PlanItem(subscriptionId, productId, titleRes, price, priceText, benefits, ...): the user's current plan under the
// upload observer's names (planID, planName, basePrice, actualPrice, planBenefits; id 0 as the subscription carries none)
fun PlanItem(
    subscriptionId: Long, productId: String, titleRes: Int, price: Double, priceText: String,
    benefits: ArrayList<PlanBenefitItem>, customSubscription: Boolean, startedOn: Long, expiresOn: Long, status: String,
    dailyPackagesAllowed: Long, dailyPackagesLeft: Long, trialIncluded: Boolean
): PlanItem = PlanItem(
    subscriptionId = subscriptionId, planID = productId, planName = titleRes, basePrice = price,
    actualPrice = priceText, planBenefits = benefits, id = 0L, customSubscription = customSubscription,
    startedOn = startedOn, expiresOn = expiresOn, status = status,
    dailyPacakagesAllowed = dailyPackagesAllowed, dailyPackagesLeft = dailyPackagesLeft, isTrialIncluded = trialIncluded
)
