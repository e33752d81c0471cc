package com.google.android.gms.internal.measurement

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's bottom-sheet shape, which the shrinker merged into this class. Its value isn't in the
 * code: this is material3's expanded bottom-sheet shape (28dp top corners).
 */
object h3_2 {
    @JvmField
    val c: Shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp)
}
