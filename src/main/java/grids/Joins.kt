package grids

// grids.GridItemScope is foundation's LazyGridItemScope
typealias GridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
