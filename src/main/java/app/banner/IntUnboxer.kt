/*
 * Converts a boxed Number to Int; any other value throws ClassCastException.
 */
package app.banner

object IntUnboxer : (Any) -> Int {
        override fun invoke(it: Any) : Int = (it as Number).toInt()
    }
