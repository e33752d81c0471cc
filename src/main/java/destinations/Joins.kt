package destinations

// destinations.DestinationScope is the AnimatedContentScope navigation-compose hands a destination
typealias DestinationScope = androidx.compose.animation.AnimatedContentScope
