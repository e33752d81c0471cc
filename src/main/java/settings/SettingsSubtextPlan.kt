/*
 * List item whose fields default to the tag PLAN, WEEKLY and Free Plan.
 */
package settings

data class SettingsSubtextPlan(
    val tag: String = "PLAN",
    val planTime: String = "WEEKLY",
    val planType: String = "Free Plan",
) : ListItem()
