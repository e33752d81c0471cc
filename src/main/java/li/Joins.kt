package li

// li.b_2 is the settings screen's purchase plan row, settings.SettingsSubtextPlan
typealias b_2 = settings.SettingsSubtextPlan
