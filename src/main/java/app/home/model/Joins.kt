package app.home.model

// CategoryItem.name is CategoryItem.categoryName
val CategoryItem.name: String
    get() = categoryName

// app.home.model.TrendingHeader is the home feed's first row (the trending header)
typealias TrendingHeader = homeitems.HomeHeaderItem
