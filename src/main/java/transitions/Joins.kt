package transitions

// transitions.AnimatedScope is animation's AnimatedContentScope
typealias AnimatedScope = androidx.compose.animation.AnimatedContentScope
