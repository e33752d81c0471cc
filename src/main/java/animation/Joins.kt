package animation
// animation.ContentScope is AnimatedContentScope (a navigation route's content scope)

typealias ContentScope = androidx.compose.animation.AnimatedContentScope

typealias AnimatedContentScope = androidx.compose.animation.AnimatedContentScope

// animation.AnimatedVisibilityScope is androidx.compose.animation.AnimatedVisibilityScope
typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
