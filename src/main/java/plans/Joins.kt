package plans
// plans.BenefitItem is the plan benefit item (ui.plan.PlanBenefitItem)

typealias BenefitItem = ui.plan.PlanBenefitItem

typealias Plan = ui.plan.PlanItem

// plans.PlanBenefit is the plan benefit item (ui.plan.PlanBenefitItem)
typealias PlanBenefit = ui.plan.PlanBenefitItem
