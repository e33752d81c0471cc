@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Offset's packed value is internal to ui-geometry

package z1

import androidx.compose.ui.geometry.Offset

// z1.c_2 is ui-geometry's Offset
typealias c_2 = Offset

// Offset.a is its packed value
val Offset.a: Long get() = packedValue

// z1.f_2 is ui-geometry's Size
typealias f_2 = androidx.compose.ui.geometry.Size

// Size.a is its packed value
val androidx.compose.ui.geometry.Size.a: Long get() = packedValue
