package callbacks

import android.content.Context
import app.flow.HomeDataRequest
import com.evroria.legacy.app.viewmodel.MainViewModel
import pb.PaymentsEnum

/**
 * A sheet click that needs the Android context. Kind 13, the home filter sheet's apply click:
 * closes the sheet and loads the home data again, which buildHomeItems filters by the categories
 * the sheet selected (homeCategoryFilter).
 */
class ContextAction(private val kind: Int, private val viewModel: MainViewModel, private val context: Context) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {
                viewModel.showBottomSheet.value = false
                viewModel.getHomeData(HomeDataRequest(PaymentsEnum.PACKAGE_GENDER.GENDER_UNAVAILABLE.name))
            }
        }
    }
}
