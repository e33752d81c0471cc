/*
 * Shared callback that takes a LayoutResult and does nothing with it.
 */
package app.profile

import y1.LayoutResult

val IgnoreResultAction: (LayoutResult) -> Unit = {}
