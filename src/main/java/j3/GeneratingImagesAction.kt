package j3

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import app.util3.navigateSafely
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The GeneratingImages_1 route's leave action (app code the shrinker moved here). Kind 4: the generating
 * state ends, the route's two callbacks run in order, and the home page opens: popped back to where it is in the
 * stack (after a Confirm the pack's page and this route leave it), else opened.
 */
class e_2(
    private val viewModel: MainViewModel,
    lifecycleOwner: LifecycleOwner,
    private val firstCallback: Function0<*>,
    private val secondCallback: Function0<*>,
    private val navController: NavHostController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.isGeneratingImages.value = false
        firstCallback()
        secondCallback()
        if (!navController.popBackStack("HomePage_1", false)) navController.navigateSafely("HomePage_1")
    }
}
