/*
 * Wraps two layout-policy calls in objects that take the caller's Composer as an ordinary
 * parameter, so code without a composable context can obtain a MeasurePolicy.
 */
package app.ui.arrangement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// BoxLayout.measurePolicy is rememberBoxMeasurePolicy(alignment, propagateMinConstraints) (shim v0.q_2.c)
object BoxLayout {
    /**
     * Arguments pass through unchanged with the composer last, and the result is returned as is.
     */
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        v0.q_2.c(alignment, propagateMinConstraints, composer)
}

// ColumnLayout.measurePolicy is columnMeasurePolicy(verticalArrangement, horizontalAlignment) (shim v0.w_2.a)
object ColumnLayout {
    /**
     * Arrangement and alignment pass straight through with the given composer, and nothing is
     * cached here.
     */
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        v0.w_2.a(arrangement, alignment, composer)
}
