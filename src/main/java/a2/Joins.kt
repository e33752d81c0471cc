package a2

import androidx.compose.ui.graphics.Color

// a2.u_2: raw Color values the lowered code reads: g is Color.White, k is Color.Transparent
object u_2 {
    val g: Long = Color.White.value.toLong()
    val k: Long = Color.Transparent.value.toLong()
}
