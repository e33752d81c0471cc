/*
 * List item with text, an optional tag, boolean flags and an icon resource id that defaults to 0.
 */
package settings

data class SettingsSubtext(
    val tag: String = "",
    val text: String,
    val isLoggedIn: Boolean = false,
    val isSocial: Boolean = false,
    val isLogout: Boolean = false,
    val deleteAccount: Boolean = false,
    val drawableIcon: Int = 0
) : ListItem()
