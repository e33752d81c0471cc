/*
 * Turns a per-element function into a lookup by list index.
 */
package app.galberio

internal class IndexedItemMapper(
    private val items: List<Any?>,
    private val kind: Int,
    private val mapper: (Any?) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
