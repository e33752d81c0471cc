package grid

// grid.GridItemInfo is androidx.compose.foundation.lazy.grid.LazyGridItemInfo
typealias GridItemInfo = androidx.compose.foundation.lazy.grid.LazyGridItemInfo

// grid.GridState is androidx.compose.foundation.lazy.grid.LazyGridState
typealias GridState = androidx.compose.foundation.lazy.grid.LazyGridState
