/*
 * Fills a LazyListScope with one lazy entry per element of items. It calls w0.v_2.b with the
 * scope, items.size, ItemKeyLambda.INSTANCE and a LazyItemsLambda wrapped by
 * com.bumptech.glide.f_2.z under tag 1905505101, and that lambda draws each index. All sixteen
 * constructor values are forwarded unchanged and in the same order, so the two parameter lists
 * must stay aligned when either changes.
 */
package app.banner

import androidx.compose.foundation.lazy.LazyListScope
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda

class LazyColumnContentLambda(
    private val items: List<*>,
    private val viewModel: MainViewModel,
    private val onOpen: () -> Unit,
    private val columns: Int,
    private val onLongClick: (Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onDelete: () -> Unit,
    private val onRename: () -> Unit,
    private val onRetry: () -> Unit,
    private val innerColumns: Int,
    private val onShare: () -> Unit,
    private val onHide: () -> Unit,
    private val onFilter: (Any?) -> Unit,
    private val onSort: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onMore: () -> Unit
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Any argument other than a LazyListScope makes this cast throw ClassCastException.
        val scope = p1 as LazyListScope
        // Because the count is items.size, indexes run from 0 to size - 1, and LazyItemsLambda
        // relies on this range when it compares idx with items.size - 1.
        w0.v_2.b(
            scope,
            items.size,
            ItemKeyLambda.INSTANCE,
            com.bumptech.glide.f_2.z(
                true,
                1905505101,
                LazyItemsLambda(
                    items,
                    viewModel,
                    onOpen,
                    columns,
                    onLongClick,
                    onSelect,
                    onDelete,
                    onRename,
                    onRetry,
                    innerColumns,
                    onShare,
                    onHide,
                    onFilter,
                    onSort,
                    onRefresh,
                    onMore
                )
            ),
            4
        )
        return Unit
    }
}
