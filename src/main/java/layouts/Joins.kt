package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// layouts.Arrangements.top is Arrangement.Top
object Arrangements {
    val top: Arrangement.Vertical = Arrangement.Top
}

// layouts.BoxPolicies.box is Box's rememberBoxMeasurePolicy (v0.q_2 shim)
object BoxPolicies {
    fun box(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        v0.q_2.c(alignment, propagateMinConstraints, composer)
}

// layouts.ColumnPolicies.column is Column's columnMeasurePolicy (v0.w_2 shim)
object ColumnPolicies {
    fun column(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        v0.w_2.a(arrangement, alignment, composer)
}

// layouts.Padding(start, top, end, bottom) is PaddingValues in dp
fun Padding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
