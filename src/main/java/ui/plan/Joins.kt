package ui.plan

// PlanItem.planId is its planID
val PlanItem.planId: String get() = planID

// PlanItem.titleRes is its planName (the plan's title string id)
val PlanItem.titleRes: Int get() = planName
