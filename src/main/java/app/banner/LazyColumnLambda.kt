package app.banner

import androidx.compose.foundation.lazy.LazyListScope
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambdaInstance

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

        // The CategoryHeaderLambda call is made once, before the per-item call.
        w0.v_2.c(
            scope,
            null,
            composableLambdaInstance(1068581278, true, CategoryHeaderLambda(1, viewModel, onAdd)),
            3
        )

        // Because onMore is a () -> Unit here, the list-item constructor (mode 0) is chosen.
        // onRetry fills its onAdd slot, and the count comes from items.size.
        w0.v_2.b(
            scope,
            items.size,
            p0.v_2(items, 9),
            composableLambdaInstance(785985717, true, ItemsContentLambda(
                    items,
                    viewModel,
                    onRetry,
                    columns,
                    onOpen,
                    onSelect,
                    onDelete,
                    onMore
                )),
            4
        )
        return Unit
    }
}
