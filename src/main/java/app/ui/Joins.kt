package app.ui

// app.ui.BarController is Compose's LazyGridState (the template grid's scroll state)
typealias BarController = androidx.compose.foundation.lazy.grid.LazyGridState
