package filter

// filter.FilterItem is a filter sheet's tag item, app.home.model.CategoryItem (name, isSelected, id)
typealias FilterItem = app.home.model.CategoryItem
