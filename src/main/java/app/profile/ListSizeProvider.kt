/*
 * Wraps a list as a lambda: kinds 0 and 1 return its size boxed as Any?, and any other kind
 * returns the list itself.
 */
package app.profile

import app.items.OrderItem

class ListSizeProvider(private val `$items`: List<OrderItem?>, private val kind: Int) : () -> Any? {
    /**
     * Both branches return the same size, so kind never changes this result.
     */
    fun itemCount(): Int {
        when (kind) {
            0 -> return `$items`.size
            else -> return `$items`.size
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> return itemCount()
            1 -> return itemCount()
            else -> return `$items`
        }
    }
}
