/*
 * Holds an FAQ entry's heading and details text, plus an expand flag that defaults to false.
 */
package support

data class
FaqItem(val heading: String, val details: String, val expand: Boolean = false)
