package models

// models.TemplateModel is the template item of the template lists (app.template.model.TemplateItem)
typealias TemplateModel = app.template.model.TemplateItem
