package app.theme

// app.theme.OverlayColors.dim is AppColors.overlay, the dim laid over an unfinished order's image
object OverlayColors {
    val dim: Long get() = AppColors.overlay
}
