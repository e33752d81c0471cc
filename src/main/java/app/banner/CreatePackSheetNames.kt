package app.banner

// CategoryHeaderLambda is CreatePackSheet (kind 1 draws the create-custom-pack card over the template list)
typealias CategoryHeaderLambda = CreatePackSheet
