/*
 * Inside drawWithCache, builds a vertical brush from transparent to the Palette07 color and hands
 * it to DrawContentLambda as the draw-with-content step.
 */
package com.evroria.ui.presentation

import androidx.compose.ui.draw.CacheDrawScope as DrawCacheScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

object GradientCacheDrawer : Function1<Any?, Any?> {


    override fun invoke(p1: Any?): Any? {
        val `$this$drawWithCache` = p1 as DrawCacheScope
        // Although named as X values, both offsets are vertical. For a height of 300, the gradient
        // runs from y 100 to y 300.
        val startX = `$this$drawWithCache`.size.height / 3
        val endX = `$this$drawWithCache`.size.height
        val pair = listOf(Color.Transparent, Color(AppColors.Palette07.toULong()))
        val sphericalGradient = Brush.verticalGradient(pair, startX, endX)


        return `$this$drawWithCache`.onDrawWithContent(DrawContentLambda(sphericalGradient, 0))

    }
}
