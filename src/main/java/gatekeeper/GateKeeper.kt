/*
 * Immutable name-to-boolean pair; data class equality compares both fields.
 */
package gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
