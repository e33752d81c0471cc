package subscription

// subscription.SubscriptionOption is the plan a user picks, ui.plan.PlanItem
typealias SubscriptionOption = ui.plan.PlanItem
