package selection

// selection.GenderOption is the template gender filter (app.template.model.GenderFilter)
typealias GenderOption = app.template.model.GenderFilter
