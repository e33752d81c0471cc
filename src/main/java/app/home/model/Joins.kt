package app.home.model

// CategoryItem.name is CategoryItem.categoryName
val CategoryItem.name: String
    get() = categoryName
