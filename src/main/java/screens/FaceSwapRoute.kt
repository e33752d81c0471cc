package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.galberio.GalbeRioRoute
import app.util3.navigateSafely
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.ImagePreviewLoader

/**
 * The AddCloseUpPhoto_1 route's screen: the face swap page (GalbeRioRoute) whose back runs onBack;
 * the upgrade button opens Subscription_1, and the picker and the swap's own callbacks do nothing more.
 */
@Composable
fun FaceSwapScreen(navController: NavHostController, viewModel: MainViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    GalbeRioRoute(
        navController,
        onBack,
        { navController.navigateSafely("Subscription_1") },
        { _: Any? -> },
        { _: Any? -> },
        {},
        {},
        ImagePreviewLoader(context, viewModel, navController, 2),
        {},
        viewModel,
        onBack,
    )
}

// ToolScreenComposable's AddCloseUpPhoto_1 call: FaceSwapScreen with an explicit composer and changed mask
// (FaceSwapLowered); onBack comes as navigation-compose's o_2, a Java Function0
fun FaceSwapScreenRoute(changed: Int, composer: Composer, navController: NavHostController, viewModel: MainViewModel,
                        onBack: kotlin.jvm.functions.Function0<Unit>) =
    FaceSwapLowered.faceSwapScreen(navController, viewModel, { onBack.invoke() }, composer, changed)
