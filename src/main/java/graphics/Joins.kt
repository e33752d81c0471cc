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

// graphics.BackgroundFill is Compose's Brush
typealias BackgroundFill = androidx.compose.ui.graphics.Brush

// graphics.StatusColors: the raw colors of an unfinished order's status text
object StatusColors {
    val failed: Long = Color.Red.value.toLong()
    val pending: Long = Color.White.value.toLong()
}
