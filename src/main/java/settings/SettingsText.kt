/*
 * List item holding only a header string.
 */
package settings

data class SettingsText(
    val header: String
) : ListItem()
