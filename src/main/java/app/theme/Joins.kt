package app.theme

import androidx.compose.ui.graphics.Color

// AppBackground is the screens' background colour, AppColors.background
val AppBackground: Color = Color(AppColors.background.toULong())

// AccentColor is the screens' accent colour, AppColors.Palette16 (the selected border)
val AccentColor: Color = Color(AppColors.Palette16.toULong())

// DarkBackground is the screens' dark background colour, AppColors.background
val DarkBackground: Color = Color(AppColors.background.toULong())

// OverlayBackground is the half-transparent black of the screens' blocking loading overlay
val OverlayBackground: Color = Color(0x80000000)

object OverlayColors {
    val dim: Long get() = AppColors.overlay
}

// panelBackground() is the colour of the panels drawn over a screen's bottom (the face swap's image panel), AppColors.Palette15
fun panelBackground(): Color = Color(AppColors.Palette15.toULong())

// MostPopularTextColor is the plan list's "most popular" badge text colour, the accent AppColors.Palette16
val MostPopularTextColor: Color = Color(AppColors.Palette16.toULong())

// Palette07, read as a Compose colour, is AppColors.Palette07
val Palette07: Color = Color(AppColors.Palette07.toULong())

// BorderColor is the palette's grey outline, AppColors.border
val BorderColor: Color = Color(AppColors.border.toULong())

// SheetBackground is the bottom sheets' background colour, AppColors.background
val SheetBackground: Color = Color(AppColors.background.toULong())
