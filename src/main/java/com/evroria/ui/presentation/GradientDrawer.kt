package com.evroria.ui.presentation

import draw.DrawCacheScope
import geometry.PackedSize
import graphics.ColorValue
import shared.GradientFactory
import app.theme.AppColors

object GradientDrawer : (DrawCacheScope) -> Any? {
    override fun invoke(scope: DrawCacheScope): Any? {
        with(scope) {
            // The vertical gradient runs from BASE to Palette07. It starts one third down, so a
            // 300 px tall area shades from 100 to 300.
            val brush = GradientFactory.createVerticalGradient(
                listOf(
                    ColorValue(ColorValue.BASE),
                    ColorValue(AppColors.Palette07)
                ),
                PackedSize.height(size()) / 3,
                PackedSize.height(size())
            )
            return onDraw(GradientPainter(brush, 1))
        }
    }
}
