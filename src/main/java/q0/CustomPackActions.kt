package q0

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.BottomSheetType
import screenstate.UserFlow

/**
 * The CustomPack_2 route's actions (app code the shrinker moved here). Kind 7, its "Get Pack" for a user with
 * more than two profiles: the custom pack goes to the order flow and the profile chooser sheet opens, marked as
 * a custom package.
 */
class n0_2(
    private val viewModel: MainViewModel,
    lifecycleOwner: LifecycleOwner,
    navController: NavHostController,
    context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.isCustomPackage = true
        viewModel.flowType.value = UserFlow.PLACE_ORDER_FLOW
        viewModel.bottomSheetType.value = BottomSheetType.CHOOSEPROFILEBOTTOMSHEET.apply {
            bundle = Bundle().apply { putBoolean("INTENT_KEY_IS_CUSTOM_PACKAGE", true) }
        }
        viewModel.isBottomSheetVisible.value = true
    }
}
