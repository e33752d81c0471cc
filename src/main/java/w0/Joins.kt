package w0

// w0.PackRepository is androidx.compose.foundation.lazy.LazyListState
typealias PackRepository = androidx.compose.foundation.lazy.LazyListState

// w0.a0_2 is androidx.compose.foundation.lazy.LazyListState
typealias a0_2 = androidx.compose.foundation.lazy.LazyListState

// w0.c_2 is androidx.compose.foundation.lazy.LazyItemScope
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
