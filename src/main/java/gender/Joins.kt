package gender

// gender.GenderOption is app.template.model.GenderFilter
typealias GenderOption = app.template.model.GenderFilter
