package v0

import androidx.compose.foundation.layout.Arrangement

// v0.a1_2 is foundation-layout's PaddingValues
typealias a1_2 = androidx.compose.foundation.layout.PaddingValues

// v0.h_2.a is Arrangement.Start, c Arrangement.Top, e Arrangement.Center, g Arrangement.SpaceBetween (the letters
// follow Arrangement's field order)
object h_2 {
    val a: Arrangement.Horizontal = Arrangement.Start
    val c: Arrangement.Vertical = Arrangement.Top
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    // i(space) is Arrangement.spacedBy(space.dp)
    fun i(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))
}

typealias x_2 = androidx.compose.foundation.layout.ColumnScope

// v0.y_2 is androidx.compose.foundation.layout.ColumnScope
typealias y_2 = androidx.compose.foundation.layout.ColumnScope

// v0.r1_2 is foundation-layout's WindowInsets (a modal bottom sheet popup's insets)
typealias r1_2 = androidx.compose.foundation.layout.WindowInsets

// v0.k0_2.a.b(modifier) is the FlowRow scope's (RowScope's) modifier.alignByBaseline()
fun androidx.compose.foundation.layout.RowScope.b(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
    modifier.alignByBaseline()

// v0.b1_2 is foundation-layout's PaddingValues; b1_2(start, top, end, bottom) those paddings in dp
typealias b1_2 = androidx.compose.foundation.layout.PaddingValues
fun b1_2(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(
        androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top), androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom)
    )

// v0.e_2 is foundation-layout's Arrangement.Horizontal
typealias e_2 = Arrangement.Horizontal

// Arrangement.Horizontal.a() is its spacing in dp
fun Arrangement.Horizontal.a(): Float = spacing.value

// Arrangement.Horizontal.b(total, density, direction, sizes, out) is its Density.arrange(total, sizes, direction, out)
fun Arrangement.Horizontal.b(
    totalSize: Int, density: androidx.compose.ui.unit.Density, layoutDirection: androidx.compose.ui.unit.LayoutDirection,
    sizes: IntArray, outPositions: IntArray,
) = with(this) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }

// v0.g is foundation-layout's Arrangement.Vertical
typealias g = Arrangement.Vertical

// Arrangement.Vertical.a() is its spacing in dp
fun Arrangement.Vertical.a(): Float = spacing.value

// Arrangement.Vertical.c(density, total, sizes, out) is its Density.arrange(total, sizes, out)
fun Arrangement.Vertical.c(density: androidx.compose.ui.unit.Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) =
    with(this) { density.arrange(totalSize, sizes, outPositions) }

// PaddingValues.a() is its bottom padding in dp, c() its top padding
fun androidx.compose.foundation.layout.PaddingValues.a(): Float = calculateBottomPadding().value
fun androidx.compose.foundation.layout.PaddingValues.c(): Float = calculateTopPadding().value
