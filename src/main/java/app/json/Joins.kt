package app.json

import org.json.JSONObject

// app.json.JsonValues.optNonNullString(json, key, fallback, expression) is json.optString(key, fallback)
object JsonValues {
    fun optNonNullString(json: JSONObject, key: String, fallback: String, expression: String): String = json.optString(key, fallback)
}

typealias JsonFormatException = java.io.IOException

// app.json.JsonToken is com.airbnb.lottie.parser.moshi.JsonReader.Token
typealias JsonToken = com.airbnb.lottie.parser.moshi.JsonReader.Token

// app.json.JsonTokenReader is com.airbnb.lottie.parser.moshi.JsonReader
typealias JsonTokenReader = com.airbnb.lottie.parser.moshi.JsonReader
