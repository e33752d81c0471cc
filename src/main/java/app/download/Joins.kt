package app.download

// app.download.FeatureFlags is the feature and model flags object ph.FeatureFlags
typealias FeatureFlags = ph.FeatureFlags
