package palette

import androidx.compose.ui.graphics.Color

// palette.ColorCompanion: the raw colors of an unfinished order's status text
object ColorCompanion {
    fun failedTextColor(): Long = Color.Red.value.toLong()
    fun pendingTextColor(): Long = Color.White.value.toLong()
}
