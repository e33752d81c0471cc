package v2

// v2.d0_2 is androidx.compose.ui.text.TextStyle
typealias d0_2 = androidx.compose.ui.text.TextStyle
