package analytics

import android.util.Log
import org.json.JSONObject

/**
 * The app's Mixpanel-style event tracker (kj_2.mixpanel): each event goes out with its properties
 * and the registered super properties. No Mixpanel SDK is among the served libraries, so the events
 * go to the log under the tag "Analytics".
 */
class AnalyticsTracker {
    private val superProperties = JSONObject()

    /** Properties sent with every later event; an event's own property of the same name wins. */
    fun registerProperties(properties: JSONObject) {
        for (key in properties.keys()) superProperties.put(key, properties.get(key))
    }

    fun track(event: String, properties: JSONObject?) {
        val all = JSONObject(superProperties.toString())
        properties?.keys()?.forEach { all.put(it, properties.get(it)) }
        Log.i("Analytics", "$event $all")
    }

    /** track(event, properties) under the name the lowered click handlers call. */
    fun i(event: String, properties: JSONObject?) = track(event, properties)
}
