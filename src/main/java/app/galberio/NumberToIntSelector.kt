/*
 * Converts a Number to Int; any non-Number value throws.
 */
package app.galberio

internal object NumberToIntSelector : (Any?) -> Int {
    override fun invoke(item: Any?): Int = (item as Number).toInt()
}
