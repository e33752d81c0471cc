package v0

import androidx.compose.foundation.layout.Arrangement

// v0.h_2.c is Arrangement.Top
object h_2 {
    val c: Arrangement.Vertical = Arrangement.Top
}
