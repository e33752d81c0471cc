package app.util

import org.json.JSONObject

/**
 * The app's small string helpers: a string read from a JSON object (the session prefs) under its
 * key or a second spelling of it, concatenation and formatting, and a value taken and dropped.
 */
object JsonUtils {
    /** The string under [key], else under [altKey], else [default]. */
    @JvmStatic
    fun readString(json: JSONObject, key: String, default: String, altKey: String): String = when {
        json.has(key) -> json.optString(key, default)
        json.has(altKey) -> json.optString(altKey, default)
        else -> default
    }

    /** [readString] under the name its session-prefs callers use. */
    @JvmStatic
    fun getString(json: JSONObject, key: String, default: String, altKey: String): String = readString(json, key, default, altKey)

    /** [prefix] followed by [value]. */
    @JvmStatic
    fun join(prefix: String, value: Any?): String = prefix + value

    /** [format] filled with the first [count] of [args]; [expression] names the call, for messages only. */
    @JvmStatic
    fun getString(args: Array<Any?>, count: Int, format: String, expression: String): String =
        String.format(format, *args.copyOf(count))

    /** Takes a value whose result nothing uses. */
    @JvmStatic
    fun consume(value: Any?) {}
}

/** [JsonUtils.readString] on this object. */
fun JSONObject.readString(key: String, default: String, altKey: String): String =
    JsonUtils.readString(this, key, default, altKey)
