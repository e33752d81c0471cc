/*
 * Fills a LazyListScope in two steps. First, w0.v_2.c adds one block drawn by
 * CategoryHeaderLambda(1, viewModel, onAdd). Then w0.v_2.b adds one entry per element of items,
 * keyed by p0.v_2(items, 9) and drawn by ItemsContentLambda in its list-item mode.
 */
package app.banner

import androidx.compose.foundation.lazy.LazyListScope
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda

class LazyColumnLambda(
    private val items: List<*>,
    private val viewModel: MainViewModel,
    private val onAdd: () -> Unit,
    private val onRetry: () -> Unit,
    private val columns: Int,
    private val onOpen: (Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onDelete: () -> Unit,
    private val onMore: () -> Unit
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope

        // This call comes before the items are added, so the header block precedes every item.
        w0.v_2.c(
            scope,
            null,
            com.bumptech.glide.f_2.z(true, 1068581278, CategoryHeaderLambda(1, viewModel, onAdd)),
            3
        )

        // onRetry fills the onAdd slot of ItemsContentLambda, so the PacksHeader click wrapper for
        // a TextEntry is built from onRetry.
        w0.v_2.b(
            scope,
            items.size,
            p0.v_2(items, 9),
            com.bumptech.glide.f_2.z(
                true, 785985717, ItemsContentLambda(
                    items,
                    viewModel,
                    onRetry,
                    columns,
                    onOpen,
                    onSelect,
                    onDelete,
                    onMore
                )
            ),
            4
        )
        return Unit
    }
}
