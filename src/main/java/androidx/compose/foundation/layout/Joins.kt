@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ColumnScopeInstance is internal to foundation-layout
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// BoxScope.a(modifier, alignment) is BoxScope's Modifier.align(alignment)
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

// HorizontalAlignElement(alignment) is what ColumnScope's Modifier.align(alignment) adds (the element is internal)
fun HorizontalAlignElement(horizontal: Alignment.Horizontal): Modifier = with(ColumnScopeInstance) { Modifier.align(horizontal) }
