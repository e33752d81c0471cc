package y1
// y1.n_2 is ui's FocusManager (the profile route's focus owner)

typealias n_2 = androidx.compose.ui.focus.FocusManager

typealias LayoutResult = androidx.compose.ui.text.TextLayoutResult
