package lists

// lists.ListItemScope is foundation's LazyItemScope
typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope
