package lists
// lists.ListItemScope is foundation's LazyItemScope

typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope

// (the order tile's start and end padding alternate with the index's parity)
typealias ItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
