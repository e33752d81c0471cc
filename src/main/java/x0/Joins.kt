package x0

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// x0.d_2 is foundation's GridItemSpan
typealias d_2 = GridItemSpan

// d_2(lineSpan) is the GridItemSpan taking that many lines (its packed value)
fun d_2(lineSpan: Int): GridItemSpan = GridItemSpan(lineSpan)

// GridItemSpan.a is its packed value, the line span it takes
val GridItemSpan.a: Int get() = currentLineSpan

// x0.t_2 is foundation's LazyGridItemSpanScope
typealias t_2 = LazyGridItemSpanScope
