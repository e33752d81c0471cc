package settings

/**
 * A row of the settings list: SettingsText, SettingsSubtext or SettingsSubtextPlan.
 */
sealed class ListItem
