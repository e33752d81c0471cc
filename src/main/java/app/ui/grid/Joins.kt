package app.ui.grid

import androidx.compose.foundation.lazy.grid.GridCells

// FixedColumns(count) is GridCells.Fixed(count)
typealias FixedColumns = GridCells.Fixed
