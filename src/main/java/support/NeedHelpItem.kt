/*
 * Holds a tag and a text string, and as a data class compares both in equality.
 */
package support

data class NeedHelpItem(val tag: String, val text: String)
