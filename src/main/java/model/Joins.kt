package model

// model.GenderItem is app.template.model.GenderFilter
typealias GenderItem = app.template.model.GenderFilter
