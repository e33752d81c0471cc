package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// BoxScope.a(modifier, alignment) is BoxScope's Modifier.align(alignment)
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

// rememberBoxMeasurePolicy(alignment, propagate, composer, changed): the lowered Box's remembered measure policy
fun rememberBoxMeasurePolicy(
    alignment: Alignment,
    propagateMinConstraints: Boolean,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
): androidx.compose.ui.layout.MeasurePolicy = BoxPolicies.remember(alignment, propagateMinConstraints, composer, changed)

// HorizontalAlignElement(alignment) is what ColumnScope's Modifier.align(alignment) adds (the element is internal)
fun HorizontalAlignElement(horizontal: Alignment.Horizontal): Modifier =
    with(Class.forName("androidx.compose.foundation.layout.ColumnScopeInstance").getField("INSTANCE").get(null) as ColumnScope) {
        Modifier.align(horizontal)
    }

// d_2 holds foundation-layout's size modifiers under their obfuscated names; a default-mask bit set means
// the argument takes the library's default (the $default forms)
object d_2 {
    // l = size(width, height), in raw dp
    fun l(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    // a = defaultMinSize(minWidth, minHeight)
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    // b = fillMaxHeight()
    fun b(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    // c = fillMaxSize()
    fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()

    // d = fillMaxWidth(fraction)
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    // e = fillMaxWidth()
    fun e(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    // f = height(height)
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    // h = heightIn(min, max)
    fun h(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)

    // i = size(size)
    fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    // k = width(width)
    fun k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    // m = widthIn(min, max)
    fun m(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.widthIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp)

    // n = wrapContentHeight(align = CenterVertically, unbounded)
    fun n(modifier: Modifier, unbounded: Boolean, defaults: Int): Modifier =
        modifier.wrapContentHeight(Alignment.CenterVertically, if (defaults and 2 != 0) false else unbounded)

    // o = wrapContentSize()
    fun o(modifier: Modifier): Modifier = modifier.wrapContentSize()

    // p = wrapContentWidth()
    fun p(modifier: Modifier): Modifier = modifier.wrapContentWidth()
}
