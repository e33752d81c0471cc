package staggeredgrid

// staggeredgrid.StaggeredGridState is androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
typealias StaggeredGridState = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
