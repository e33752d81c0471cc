package util

// util.JsonUtils is app.util.JsonUtils
typealias JsonUtils = app.util.JsonUtils
