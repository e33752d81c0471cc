package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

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
fun HorizontalAlignElement(horizontal: Alignment.Horizontal): Modifier = with(ColumnScopeInstance) { Modifier.align(horizontal) }
