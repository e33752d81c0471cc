package helpers

// helpers.JsonUtils is app.util.JsonUtils
typealias JsonUtils = app.util.JsonUtils
