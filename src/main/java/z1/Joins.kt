@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // Offset's packed value is internal to ui-geometry

package z1

import androidx.compose.ui.geometry.Offset

// z1.c_2 is ui-geometry's Offset
typealias c_2 = Offset

// Offset.a is its packed value
val Offset.a: Long get() = packedValue
