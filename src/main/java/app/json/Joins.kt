package app.json

import org.json.JSONObject

// app.json.JsonValues.optNonNullString(json, key, fallback, expression) is json.optString(key, fallback)
object JsonValues {
    fun optNonNullString(json: JSONObject, key: String, fallback: String, expression: String): String = json.optString(key, fallback)
}
