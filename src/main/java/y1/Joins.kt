package y1

// y1.LayoutResult is androidx.compose.ui.text.TextLayoutResult
typealias LayoutResult = androidx.compose.ui.text.TextLayoutResult
