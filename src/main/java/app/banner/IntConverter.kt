/*
 * Converts a Number to Int; null and non-numbers fail the cast.
 */
package app.banner

object IntConverter : (Any?) -> Int {
    override fun invoke(p1: Any?): Int {
        return (p1 as Number).toInt()
    }
}
