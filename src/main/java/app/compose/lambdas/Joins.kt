package app.compose.lambdas

// app.compose.lambdas.LazyRowScope is androidx.compose.foundation.lazy.LazyListScope
typealias LazyRowScope = androidx.compose.foundation.lazy.LazyListScope

// app.compose.lambdas.PagerState is foundation's PagerState
typealias PagerState = androidx.compose.foundation.pager.PagerState
