package app.banner

// ListContentLambda is LazyColumnContentLambda (the home list's content, same sixteen captures)
typealias ListContentLambda = LazyColumnContentLambda
