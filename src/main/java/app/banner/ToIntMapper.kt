/*
 * Converts a boxed Number to Int; a non-number throws ClassCastException.
 */
package app.banner

object ToIntMapper : (Any) -> Int {
        override fun invoke(it: Any) : Int = (it as Number).toInt()
    }
