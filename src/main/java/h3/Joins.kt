package h3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

// h3.a is ui-unit's Constraints as the lazy grid's lane lambdas (x0.j_2 kinds 0/1) read it: a its packed value;
// a.g(constraints) its maximum height, a.h(constraints) its maximum width
class a(@JvmField val a: Long) {
    companion object {
        fun g(constraints: Long): Int = Constraints(constraints).maxHeight
        fun h(constraints: Long): Int = Constraints(constraints).maxWidth
    }
}

// h3.b_2 is ui-unit's Density
typealias b_2 = Density

// Density.Z(dp) is Density.roundToPx(dp.dp)
fun Density.Z(dp: Float): Int = Dp(dp).roundToPx()

// h3.j_2 is ui-unit's LayoutDirection
typealias j_2 = LayoutDirection
