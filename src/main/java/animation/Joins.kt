package animation

// animation.AnimatedContentScope is androidx.compose.animation.AnimatedContentScope
typealias AnimatedContentScope = androidx.compose.animation.AnimatedContentScope
