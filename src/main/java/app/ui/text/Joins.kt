package app.ui.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight

// FontWeightSpec(weight) is FontWeight(weight)
typealias FontWeightSpec = FontWeight

// RowSetup.rowPolicy opens the Row's group, takes rowMeasurePolicy(arrangement, alignment) (shim v0.h1.a)
// and opens the layout group after it
object RowSetup {
    fun rowPolicy(
        composer: Composer,
        rowKey: Int,
        arrangement: Arrangement.Horizontal,
        alignment: Alignment.Vertical,
        innerComposer: Composer,
        layoutKey: Int
    ): MeasurePolicy {
        composer.startReplaceableGroup(rowKey)
        val policy = v0.h1.a(arrangement, alignment, innerComposer)
        composer.startReplaceableGroup(layoutKey)
        return policy
    }
}
