package x0

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// x0.b_2 is foundation's GridCells (the lazy grid's slot provider)
typealias b_2 = androidx.compose.foundation.lazy.grid.GridCells

// x0.c_2 is foundation's GridCells, as the lane lambdas cast the slot provider
typealias c_2 = androidx.compose.foundation.lazy.grid.GridCells

// GridCells.a(density, size, spacing) is GridCells' Density.calculateCrossAxisCellSizes(size, spacing)
fun androidx.compose.foundation.lazy.grid.GridCells.a(density: androidx.compose.ui.unit.Density, availableSize: Int, spacing: Int): List<Int> =
    with(this) { density.calculateCrossAxisCellSizes(availableSize, spacing) }

// x0.d_2 is foundation's GridItemSpan
typealias d_2 = GridItemSpan

// d_2(lineSpan) is the GridItemSpan taking that many lines (its packed value)
fun d_2(lineSpan: Int): GridItemSpan = GridItemSpan(lineSpan)

// GridItemSpan.a is its packed value, the line span it takes
val GridItemSpan.a: Int get() = currentLineSpan

// x0.e0_2(sizes, positions) is the lazy grid's lanes (foundation's internal LazyGridSlots): each lane's size and position
class e0_2(@JvmField val a: IntArray, @JvmField val b: IntArray)

// x0.t_2 is foundation's LazyGridItemSpanScope
typealias t_2 = LazyGridItemSpanScope
