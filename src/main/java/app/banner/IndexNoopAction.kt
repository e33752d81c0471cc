/*
 * Index callback that ignores whatever value it receives.
 */
package app.banner

internal val indexNoopAction: (Number) -> Unit = {
}
