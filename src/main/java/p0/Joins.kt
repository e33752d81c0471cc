package p0

// p0.o_2 is the AnimatedContentScope navigation-compose hands a destination
typealias o_2 = androidx.compose.animation.AnimatedContentScope
