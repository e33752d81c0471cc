package analytics

import org.json.JSONObject

// AnalyticsTracker.i(event, properties) is AnalyticsTracker.track(event, properties)
fun AnalyticsTracker.i(event: String, properties: JSONObject?) = track(event, properties)
