/*
 * Casts a value to Number and truncates it to Int, so 3.9 gives 3.
 */
package app.pelvevo

object ToIntLambda : (Any?) -> Int {
    override fun invoke(count: Any?): Int = (count as Number).toInt()
}
