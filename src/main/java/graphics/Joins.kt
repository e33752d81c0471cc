package graphics

import androidx.compose.ui.graphics.Color

// graphics.BackgroundFill is Compose's Brush
typealias BackgroundFill = androidx.compose.ui.graphics.Brush

// graphics.StatusColors: the raw colors of an unfinished order's status text
object StatusColors {
    val failed: Long = Color.Red.value.toLong()
    val pending: Long = Color.White.value.toLong()
}
