package json

// json.JsonUtils is app.util.JsonUtils
typealias JsonUtils = app.util.JsonUtils
