package theme

// theme.Palette.popupBackground: the plan page popup's background, the app's screen background (AppColors.background)
object Palette {
    val popupBackground: Long = app.theme.AppColors.background
}
