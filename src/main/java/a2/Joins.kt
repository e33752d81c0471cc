package a2

import androidx.compose.ui.graphics.Color

// a2.u_2 is androidx.compose.ui.graphics.Color
typealias u_2 = androidx.compose.ui.graphics.Color

// u_2.g and u_2.k: raw Color values the lowered code reads: g is Color.White, k is Color.Transparent
val Color.Companion.g: Long get() = Color.White.value.toLong()
val Color.Companion.k: Long get() = Color.Transparent.value.toLong()

// u_2.c: the raw Color value the lowered code reads for Color.Black
val Color.Companion.c: Long get() = Color.Black.value.toLong()

// u_2.e: the raw Color value the lowered code reads for Color.Gray (Color's field order: c Black, e Gray)
val Color.Companion.e: Long get() = Color.Gray.value.toLong()

// u_2.b is Color's companion object, as the lowered code reads it
val Color.Companion.b: Color.Companion get() = this

// u_2(color), where the lowered code boxes a colour that is already a Color: that colour
fun u_2(color: Color): Color = color

// a2.p_2 is Compose's Brush; p_2.a_3 its companion object, as the lowered code reads it
typealias p_2 = androidx.compose.ui.graphics.Brush
val androidx.compose.ui.graphics.Brush.Companion.a_3: androidx.compose.ui.graphics.Brush.Companion get() = this
