package com.evroria.ui.presentation

import androidx.compose.ui.draw.CacheDrawScope as DrawCacheScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.AppColors

object GradientDrawer : (DrawCacheScope) -> Any? {
    override fun invoke(scope: DrawCacheScope): Any? {
        with(scope) {
            // The vertical gradient runs from Transparent to Palette07. It starts one third down, so a
            // 300 px tall area shades from 100 to 300.
            val brush = Brush.verticalGradient(
                listOf(
                    Color.Transparent,
                    Color(AppColors.Palette07.toULong())
                ),
                size.height / 3,
                size.height
            )
            return onDrawWithContent(DrawContentLambda(brush, 1))
        }
    }
}
