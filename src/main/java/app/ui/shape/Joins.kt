/*
 * Supplies circle and rounded-corner shapes for callers.
 */
package app.ui.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Shapes.circle is CircleShape, Shapes.rounded(r) is RoundedCornerShape(r.dp)
object Shapes {
    val circle: Shape = CircleShape

    /**
     * The radius is an Int read as dp, so rounded(12) gives 12.dp corners on all four sides.
     */
    fun rounded(radius: Int): Shape = RoundedCornerShape(radius.dp)
}
