package screens;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** FaceSwapScreen called with an explicit composer and changed mask, which Kotlin source can't pass. */
final class FaceSwapLowered {
    private FaceSwapLowered() {}

    static void faceSwapScreen(NavHostController navController, MainViewModel viewModel, Function0<Unit> onBack,
                               Composer composer, int changed) {
        FaceSwapRouteKt.FaceSwapScreen(navController, viewModel, onBack, composer, changed);
    }
}
