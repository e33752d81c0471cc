package a3

// a3.v_2 is androidx.compose.ui.text.font.FontFamily
typealias v_2 = androidx.compose.ui.text.font.FontFamily

// a3.e0_2 is androidx.compose.ui.text.font.FontWeight (e0_2(500) is FontWeight(500))
typealias e0_2 = androidx.compose.ui.text.font.FontWeight
