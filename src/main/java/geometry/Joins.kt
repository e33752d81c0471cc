package geometry

// geometry.Bounds is androidx.compose.ui.geometry.Rect
typealias Bounds = androidx.compose.ui.geometry.Rect
