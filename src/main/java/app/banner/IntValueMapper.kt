/*
 * Converts any Number to Int, narrowing as Number.toInt does.
 */
package app.banner

internal val intValueMapper: (Number) -> Int = {
    it.toInt()
}
