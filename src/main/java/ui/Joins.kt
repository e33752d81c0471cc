package ui

import app.theme.AppColors

// ui.a.p is the selected chip's border color (AppColors.selectedBorder)
object a {
    val p: Long = AppColors.selectedBorder
}
