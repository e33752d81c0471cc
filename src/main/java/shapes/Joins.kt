package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// shapes.Shapes: circle is CircleShape, rounded(dp) and percent(n) are RoundedCornerShape
object Shapes {
    val circle: Shape = CircleShape
    fun percent(percent: Int): Shape = RoundedCornerShape(percent)
    fun rounded(corner: Float): Shape = RoundedCornerShape(corner.dp)

    // rounded(percent) is RoundedCornerShape(percent)
    fun rounded(percent: Int): Shape = RoundedCornerShape(percent)
}

// shapes.CornerShapes.rounded(dp) is RoundedCornerShape
object CornerShapes {
    fun rounded(corner: Float): Shape = RoundedCornerShape(corner.dp)
}
