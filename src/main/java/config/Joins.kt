package config

// config.AppConfig is app.ads.SessionPrefs
typealias AppConfig = app.ads.SessionPrefs

// config.PlanConfig is plans.PlanConfig
typealias PlanConfig = plans.PlanConfig
