package b1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Shape

// b1.g.a is CircleShape, b(radius) RoundedCornerShape(radius.dp)
object g {
    val a: Shape = CircleShape
    fun b(radius: Float): Shape = RoundedCornerShape(radius.dp)

    // b(percent) is RoundedCornerShape(percent), its corners as a percentage of the shorter side
    fun b(percent: Int): Shape = RoundedCornerShape(percent)
}
