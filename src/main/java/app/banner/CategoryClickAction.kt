package app.banner

import androidx.compose.runtime.MutableState
import app.home.model.CategoryItem
import com.evroria.legacy.app.viewmodel.MainViewModel
import pb.RpcRecordPayment

/**
 * A category chip's tap in the filter's category row: toggles [item] and marks the filter as
 * changed in [selection]; the view model's category-selection flag follows whether any of [items]
 * is selected (kind 0 the home filter's, kind 1 the template filter's).
 */
class CategoryClickAction(
    private val item: CategoryItem,
    private val selection: MutableState<*>,
    private val records: List<RpcRecordPayment.TemplatePackage>,
    private val viewModel: MainViewModel,
    private val items: List<CategoryItem>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        item.isSelected.value = !item.isSelected.value
        (selection as MutableState<Boolean>).value = true
        val anySelected = items.any { it.isSelected.value }
        if (kind == 0) viewModel.hasFilterSelection.set(anySelected) else viewModel.hasCategorySelection.set(anySelected)
    }
}
