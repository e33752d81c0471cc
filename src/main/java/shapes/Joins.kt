package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// shapes.CornerShapes.rounded(dp) is RoundedCornerShape
object CornerShapes {
    fun rounded(corner: Float): Shape = RoundedCornerShape(corner.dp)
}
