package kotlin.text

open class p_2 : o_2() {

    companion object {
        @JvmStatic
        fun String.d(): Double? {
            var result: Double? = null
            try {
                // Only strings accepted by h_2.b.a are parsed. Everything else returns null
                // without an exception.
                if (h_2.b.a(this)) {
                    result = toDouble()
                }
            } catch (e: NumberFormatException) {
                // not a parseable number: null is returned
            }
            return result
        }
    }
}
