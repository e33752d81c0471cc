package com.evroria.ui.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally

object NavSlideTransition : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        // A new transition is built on every call.
        val animationSpec = tween<androidx.compose.ui.unit.IntOffset>(
            200,
            0,
            FastOutSlowInEasing
        )
        val initialOffsetX = NumberToIntMapper()
        // Only the slide is set: a horizontal slide in from initialOffsetX.
        return slideInHorizontally(animationSpec, initialOffsetX)
    }
}
