package graphics

import androidx.compose.ui.graphics.Color

// graphics.ColorValues: the raw colors the order and filter items draw with; companion is Color.Companion
object ColorValues {
    val buttonColor: Long = Color.White.value.toLong()
    val companion: Color.Companion = Color
    val textColor: Long = Color.White.value.toLong()
    val unselectedBorder: Long = Color.Transparent.value.toLong()
}

// graphics.Shade is Compose's Brush
typealias Shade = androidx.compose.ui.graphics.Brush

typealias DrawCanvas = androidx.compose.ui.graphics.Canvas
