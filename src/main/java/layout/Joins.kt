package layout

// layout.WindowInsets is androidx.compose.foundation.layout.WindowInsets
typealias WindowInsets = androidx.compose.foundation.layout.WindowInsets
