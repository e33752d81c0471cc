/*
 * Builds a navigation exit transition that slides the outgoing content horizontally over 200 ms
 * with linear-out-slow-in easing.
 */
package com.evroria.ui.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.LinearOutSlowInEasing

object NavHostSlideTransition : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(receiver: AnimatedContentTransitionScope<*>): ExitTransition {
        return slideOutHorizontally(
            animationSpec = tween(durationMillis = 200, easing = LinearOutSlowInEasing),
            targetOffsetX = NegatedOffsetXFunction,
        )
    }
}
