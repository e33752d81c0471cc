/*
 * Registers a fixed list with a Compose lazy row or grid, picking the layout, key and content type
 * by kind. invoke sends kinds 1 and 2 to the grid builder and every other kind to the row builder,
 * casting the scope to match, so a scope of the wrong type throws. Each row kind wraps a
 * per-element selector in IndexedItemMapper so keys and content types come from the element at
 * each index. Every cell is drawn by ToolItemContent with its own content number.
 */
package app.galberio

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.banner.BannerKeySelector
import app.editor.model.ToolIdExtractor
import app.lazyitems.ItemRendererHolder
import app.profile.ToolIdMapper
import com.evroria.legacy.app.viewmodel.MainViewModel

internal class LazyListContent(
    private val items: List<Any?>,
    private val viewModel: MainViewModel,
    private val onClick: () -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    fun buildLazyRow(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val size = items.size
                val listItems = items
                // Keys come from each tool's id, and Compose requires keys to be unique within the
                // list, so duplicate ids make it throw.
                scope.items(
                    count = size,
                    key = IndexedItemMapper(items, 0, ToolIdSelector) as (Int) -> Any,
                    contentType = IndexedItemMapper(items, 1, ItemRendererHolder.toolContentType),
                    itemContent = { index -> ToolItemContent(0, listItems, viewModel, onClick, index) },
                )
            }

            3 -> {
                val size = items.size
                val listItems = items
                scope.items(
                    count = size,
                    key = IndexedItemMapper(items, 2, BannerKeySelector) as (Int) -> Any,
                    contentType = IndexedItemMapper(items, 3, ItemRendererHolder.bannerContentType),
                    itemContent = { index -> ToolItemContent(3, listItems, viewModel, onClick, index) },
                )
            }

            4 -> {
                val size = items.size
                val listItems = items
                scope.items(
                    count = size,
                    key = IndexedItemMapper(items, 6, ToolIdExtractor) as (Int) -> Any,
                    contentType = IndexedItemMapper(items, 7, ItemRendererHolder.editorContentType),
                    itemContent = { index -> ToolItemContent(4, listItems, viewModel, onClick, index) },
                )
            }

            else -> {
                // Kinds other than 0, 3 and 4 land here and are drawn with content number 5.
                val size = items.size
                val listItems = items
                scope.items(
                    count = size,
                    key = IndexedItemMapper(items, 8, ToolIdMapper) as (Int) -> Any,
                    contentType = IndexedItemMapper(items, 9, ItemRendererHolder.profileContentType),
                    itemContent = { index -> ToolItemContent(5, listItems, viewModel, onClick, index) },
                )
            }
        }
    }

    fun buildLazyGrid(scope: LazyGridScope) {
        when (kind) {
            1 -> {
                val size = items.size
                val listItems = items
                // With no key, each cell is identified by its position, so inserting an element
                // shifts the state of later cells.
                scope.items(
                    count = size,
                    key = null,
                    itemContent = { index -> ToolItemContent(1, listItems, viewModel, onClick, index) },
                )
            }

            else -> {
                val size = items.size
                val listItems = items
                // The key function receives the cell index, not the element, so the key equals the
                // index: index 3 gets key 3.
                scope.items(
                    count = size,
                    key = NumberToIntSelector,
                    itemContent = { index -> ToolItemContent(2, listItems, viewModel, onClick, index) },
                )
            }
        }
    }

    /**
     * The scope arrives untyped because the class itself serves as a one-argument function.
     */
    override fun invoke(scope: Any?) {
        when (kind) {
            1, 2 -> buildLazyGrid(scope as LazyGridScope)
            else -> buildLazyRow(scope as LazyListScope)
        }
    }
}
