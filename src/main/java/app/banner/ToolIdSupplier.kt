package app.banner

import z0.ItemIndexProvider

/**
 * Reads the current index on each call rather than once.
 */
internal val toolIdSupplier: (ItemIndexProvider) -> () -> Int = {
    {
        it.currentPage
    }
}
