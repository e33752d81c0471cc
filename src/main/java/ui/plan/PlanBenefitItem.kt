package ui.plan

/** One line of a plan's benefits: the string resource it shows. */
data class PlanBenefitItem(val titleRes: Int)
