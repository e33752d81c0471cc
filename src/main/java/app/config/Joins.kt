package app.config

// app.config.FeatureFlags is the feature and model flags object ph.FeatureFlags
typealias FeatureFlags = ph.FeatureFlags
