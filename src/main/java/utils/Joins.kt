package utils

// utils.JsonUtils is app.util.JsonUtils
typealias JsonUtils = app.util.JsonUtils
