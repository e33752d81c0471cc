package androidx.compose.ui.graphics

// a holds ui-graphics' Color factories under their obfuscated names: c = Color(argb int), d = Color(argb long)
object a {
    fun c(color: Int): Color = Color(color)

    fun d(color: Long): Color = Color(color)
}
