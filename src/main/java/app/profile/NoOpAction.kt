/*
 * Shared callback with no arguments that does nothing when invoked.
 */
package app.profile

val NoOpAction: () -> Unit = {}
