package app.common

/** What the splash's root check asks: a rooted device may not run the app. */
object BottomSheetType {
    fun isRootAllowed(): Boolean = false
}
