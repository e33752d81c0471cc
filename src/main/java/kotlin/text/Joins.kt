package kotlin.text

// kotlin.text.r_2.m(text, old, new) is text.replace(old, new)
object r_2 {
    @JvmStatic
    fun m(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}

// kotlin.text.v_2.K(text, delimiter) and N(text, delimiter) are text.substringAfter(delimiter) and
// text.substringBefore(delimiter)
object v_2 {
    @JvmStatic
    fun K(text: String, delimiter: String): String = text.substringAfter(delimiter)

    @JvmStatic
    fun N(text: String, delimiter: String): String = text.substringBefore(delimiter)
}
