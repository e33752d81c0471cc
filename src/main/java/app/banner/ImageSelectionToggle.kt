/*
 * Flips the selected state of one CategoryItem and keeps a shared selectedIds list and the
 * view-model selection flags in step with it. caseIndex 0 also removes the id from
 * viewModel.selectedCategoryFilter and updates hasCategorySelection; any other caseIndex checks
 * viewModel.selectedFilters and updates hasFilterSelection. In both paths onSelect is first set to
 * true and may then be reset to false. After the toggle, the selection flag is recomputed from
 * every entry of items.
 */
package app.banner

import app.home.model.CategoryItem
import app.ui.actions.BannersSource
import app.util3.removeFirstOccurrence
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel

class ImageSelectionToggle(
    private val item: CategoryItem,
    private val onSelect: BannersSource<Boolean>,
    private val selectedIds: MutableList<String>,
    private val viewModel: MainViewModel,
    private val items: List<CategoryItem>,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        performToggle()
    }

    private fun performToggle() {
        when (caseIndex) {
            0 -> {
                kj_2.w(item.categoryName)
                // onSelect becomes true on every toggle; only a deselect of an id that is not in
                // selectedIds, with an empty filter list, sets it back to false.
                onSelect.set(true)
                val isSelectedState = item.isSelected
                // The state is flipped before it is read, so isSelected below holds the new value.
                isSelectedState.value = !isSelectedState.value

                val categoryId = item.categoryName
                val isSelected = isSelectedState.value
                // Handle selection logic
                if (isSelected) {
                    // Select: add to selectedIds if not already there
                    if (!selectedIds.contains(categoryId)) {
                        selectedIds.add(categoryId)
                    }
                } else {
                    // Deselect: remove from selectedIds (if it was there) and from selectedCategoryFilter
                    if (selectedIds.contains(categoryId)) {
                        selectedIds.removeFirstOccurrence(categoryId)
                        viewModel.selectedCategoryFilter.removeFirstOccurrence(categoryId)
                    } else {
                        // In this branch the id was not in selectedIds; it is still removed from
                        // the filter, and if the filter is then empty, onSelect is reset.
                        viewModel.selectedCategoryFilter.removeFirstOccurrence(categoryId)
                        if(viewModel.selectedCategoryFilter.isEmpty())
                            onSelect.set(false)
                    }
                }


                // The count covers all items after the toggle, so the flag reflects the whole
                // list: two selected items give i = 2 and set it true, and zero selected items set
                // it false.
                var i = 0
                for (item in items) {
                    if(item.isSelected.value)
                        i++
                }
                if(i!=0) {
                    viewModel.hasCategorySelection.set(true)
                }else
                    viewModel.hasCategorySelection.set(false)
            }
            else -> {
                kj_2.w(item.categoryName)
                onSelect.set(true)
                val isSelectedState = item.isSelected
                isSelectedState.value = !isSelectedState.value

                val categoryId = item.categoryName
                val isSelected = isSelectedState.value
                // Handle selection logic
                if (isSelected) {
                    // Select: add to selectedIds if not already there
                    if (!selectedIds.contains(categoryId)) {
                        selectedIds.add(categoryId)
                    }
                } else {
                    // Deselect: remove from selectedIds if it was there
                    if (selectedIds.contains(categoryId)) {
                        selectedIds.removeFirstOccurrence(categoryId)
                    } else {
                        // The !! throws a NullPointerException when selectedFilters holds null.
                        if(viewModel.selectedFilters.get()!!.isEmpty())
                            onSelect.set(false)
                    }
                }


                var i = 0
                for (item in items) {
                    if(item.isSelected.value)
                        i++
                }
                if(i!=0) {
                    viewModel.hasFilterSelection.set(true)
                }else
                    viewModel.hasFilterSelection.set(false)
            }

        }

    }
}
