/*
 * Gives layout code short names for the top vertical arrangement and for the Box and Column
 * measure policies. Each policy call forwards straight to a v0 shim along with the caller's
 * composer.
 */
package boxes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// boxes.Arrangements.top is Arrangement.Top
object Arrangements {
    val top: Arrangement.Vertical = Arrangement.Top
}

// boxes.BoxPolicies.measurePolicy is Box's rememberBoxMeasurePolicy (v0.q_2 shim)
object BoxPolicies {
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        v0.q_2.c(alignment, propagateMinConstraints, composer)
}

// boxes.ColumnPolicies.measurePolicy is Column's columnMeasurePolicy (v0.w_2 shim)
object ColumnPolicies {
    /**
     * Arrangement sets the vertical spacing and alignment sets the horizontal placement of each
     * child.
     */
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        v0.w_2.a(arrangement, alignment, composer)
}
