package com.evroria.ui.presentation

import common.GradientBrushes
import drawing.DrawCacheScope
import geometry.Sizes
import graphics.ColorValue
import app.theme.AppColors

object GradientCacheDrawer : Function1<Any?, Any?> {


    override fun invoke(p1: Any?): Any? {
        val `$this$drawWithCache` = p1 as DrawCacheScope
        // Both ends are taken from the height, so the gradient is vertical. Height 300 fades from
        // transparent at 100 to Palette07 at 300.
        val startX = Sizes.height(`$this$drawWithCache`.getSize()) / 3
        val endX = Sizes.height(`$this$drawWithCache`.getSize())
        val pair = listOf(ColorValue(ColorValue.TRANSPARENT), ColorValue(AppColors.Palette07))
        val sphericalGradient = GradientBrushes.verticalGradient(pair, startX, endX)


        return `$this$drawWithCache`.onDrawBehind(DrawContentLambda(sphericalGradient, 0))

    }
}
