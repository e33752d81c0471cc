package shared

// shared.JsonPrefs is app.ads.SessionPrefs
typealias JsonPrefs = app.ads.SessionPrefs
