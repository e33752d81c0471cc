package app.profile

import androidx.compose.ui.text.TextLayoutResult as LayoutResult

/**
 * Shared callback that discards the layout result.
 */
val IgnoreResultAction: (LayoutResult) -> Unit = {}
