package ui.plan

// PlanItem.price is PlanItem.actualPrice
val PlanItem.price get() = actualPrice
