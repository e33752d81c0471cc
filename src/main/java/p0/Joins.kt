package p0
// p0.o_2 is animation's AnimatedContentScope (a navigation route's content scope)

typealias o_2 = androidx.compose.animation.AnimatedContentScope

// p0.c0_2 is animation's AnimatedVisibilityScope (the scope an AnimatedVisibility's content runs in)
typealias c0_2 = androidx.compose.animation.AnimatedVisibilityScope
