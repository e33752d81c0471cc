package d2

// d2.c_2 is Compose's Painter
typealias c_2 = androidx.compose.ui.graphics.painter.Painter
