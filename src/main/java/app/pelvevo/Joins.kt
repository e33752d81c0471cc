package app.pelvevo

import androidx.compose.ui.graphics.Color

// u_2.c, u_2.e, u_2.g, u_2.k as the pack banners read them: Color's companion colours, lettered in the order
// Color declares them (c Black, e Gray, g White), k Transparent as in a2's Joins
val Color.Companion.c: Color get() = Color.Black
val Color.Companion.e: Color get() = Color.Gray
val Color.Companion.g: Color get() = Color.White
val Color.Companion.k: Color get() = Color.Transparent
