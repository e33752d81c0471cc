package app.videopreview

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Spans the item across two grid columns.
 */
object HeaderItemBuilder : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * A fixed span of 2 fills a whole row in a two-column grid.
     */
    override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(2)
}
