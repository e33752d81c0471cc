package p0
// p0.o_2 is animation's AnimatedContentScope (a navigation route's content scope)

typealias o_2 = androidx.compose.animation.AnimatedContentScope

// p0.c0_2 is animation's AnimatedVisibilityScope (the scope an AnimatedVisibility's content runs in)
typealias c0_2 = androidx.compose.animation.AnimatedVisibilityScope

// p0.m0: animation's fades, d = fadeIn(spec), e = fadeOut(spec) (the default-mask bit 2 leaves the alpha at its default)
object m0 {
    fun d(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        androidx.compose.animation.fadeIn(animationSpec)

    fun e(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>, @Suppress("UNUSED_PARAMETER") defaults: Int) =
        androidx.compose.animation.fadeOut(animationSpec)
}
