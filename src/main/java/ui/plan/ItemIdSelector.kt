/*
 * Key selector that ignores the index and returns the item's UUID.
 */
package ui.plan

val ItemIdSelector: (Int, IdentifiedItem) -> String = { _, item -> item.id }
