package lists

// lists.ItemScope is foundation's LazyGridItemScope: the item scope of a two-column grid's items(count) content
// (the order tile's start and end padding alternate with the index's parity)
typealias ItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
