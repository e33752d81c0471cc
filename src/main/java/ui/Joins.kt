package ui

import app.theme.AppColors

// ui.a.g is the dark sheet and screen background (AppColors.Palette07, the palette's 7th as p is its 16th)
// ui.a.p is the selected chip's border color (AppColors.selectedBorder)
object a {
    val g: Long = AppColors.Palette07
    val p: Long = AppColors.selectedBorder
}
