package a2

// a2.u_2 is androidx.compose.ui.graphics.Color
typealias u_2 = androidx.compose.ui.graphics.Color
