package app.colors

import androidx.compose.ui.graphics.Color

// app.colors.Palette: the colours the lowered text calls pass raw (Color.value); label is the pager counter's white
object Palette {
    val label: Long = Color.White.value.toLong()
}
