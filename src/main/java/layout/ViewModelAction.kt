package layout

import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * A sheet click over the view model. Kind 8, the explore filter sheet's apply click: closes the
 * sheet; the packs shown are filtered by the categories the sheet selected (homeCategoryFilter).
 */
class ViewModelAction(private val viewModel: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> viewModel.showBottomSheet.value = false
        }
    }
}
