package kotlin.text

// kotlin.text.r_2.m(text, old, new) is text.replace(old, new)
object r_2 {
    @JvmStatic
    fun m(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
