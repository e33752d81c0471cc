package p0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * The draw block material3's outlined text field puts on its border (kind 3, the outline cutout):
 * the border is drawn everywhere but behind the floating label, a gap as wide as the label plus
 * 4 dp on each side, starting at the field's start padding.
 */
class q_2(private val labelSize: Long, private val paddingValues: PaddingValues, private val kind: Int) :
    (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        // The packed size holds the width's float bits high and the height's low.
        val label = Size(Float.fromBits((labelSize shr 32).toInt()), Float.fromBits(labelSize.toInt()))
        if (kind != 3 || label.width <= 0f) {
            scope.drawContent()
            return
        }
        with(scope) {
            val innerPadding = 4.dp.toPx()
            val leftLtr = paddingValues.calculateLeftPadding(layoutDirection).toPx() - innerPadding
            val rightLtr = leftLtr + label.width + 2 * innerPadding
            val rtl = layoutDirection == LayoutDirection.Rtl
            val left = if (rtl) size.width - rightLtr else leftLtr.coerceAtLeast(0f)
            val right = if (rtl) size.width - leftLtr.coerceAtLeast(0f) else rightLtr
            clipRect(left, -label.height / 2, right, label.height / 2, ClipOp.Difference) {
                scope.drawContent()
            }
        }
    }
}
