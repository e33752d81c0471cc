package plans

// plans.Plan is ui.plan.PlanItem
typealias Plan = ui.plan.PlanItem
