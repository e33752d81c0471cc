package a3

// a3.v_2 is androidx.compose.ui.text.font.FontFamily
typealias v_2 = androidx.compose.ui.text.font.FontFamily
