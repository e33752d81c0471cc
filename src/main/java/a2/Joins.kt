package a2

import androidx.compose.ui.graphics.Color

// a2.u_2 is androidx.compose.ui.graphics.Color
typealias u_2 = androidx.compose.ui.graphics.Color

// u_2.g and u_2.k: raw Color values the lowered code reads: g is Color.White, k is Color.Transparent
val Color.Companion.g: Long get() = Color.White.value.toLong()
val Color.Companion.k: Long get() = Color.Transparent.value.toLong()

// u_2.b is Color's companion object, as the lowered code reads it
val Color.Companion.b: Color.Companion get() = this

// u_2(color), where the lowered code boxes a colour that is already a Color: that colour
fun u_2(color: Color): Color = color
