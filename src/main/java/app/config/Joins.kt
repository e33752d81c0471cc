package app.config

// app.config.FeatureFlags is the feature and model flags object ph.FeatureFlags
typealias FeatureFlags = ph.FeatureFlags

// app.config.ConfigHolder.config is the session's remote config, app.ads.SessionPrefs.prefs
object ConfigHolder {
    val config: org.json.JSONObject? get() = app.ads.SessionPrefs.prefs
}
