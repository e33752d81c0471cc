package models

// models.TemplateModel is the template item of the template lists (app.template.model.TemplateItem)
typealias TemplateModel = app.template.model.TemplateItem

// models.PlanConfig(listItems, discountPercentage) is plans.PlanConfig(productIds, discount)
fun PlanConfig(listItems: List<String>?, discountPercentage: Double): plans.PlanConfig =
    plans.PlanConfig(listItems, discountPercentage)
