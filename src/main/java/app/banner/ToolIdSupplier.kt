package app.banner

import androidx.compose.foundation.pager.PagerState as ItemIndexProvider

/**
 * Reads the current index on each call rather than once.
 */
internal val toolIdSupplier: (ItemIndexProvider) -> () -> Int = {
    {
        it.currentPage
    }
}
