package settings

// SettingsSubtext.type is its tag
val SettingsSubtext.type: String get() = tag

// SettingsSubtextPlan.type is its tag
val SettingsSubtextPlan.type: String get() = tag
