package screens;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls of the tool routes' @Composable screens with an explicit composer and changed mask, which
 * Kotlin source can't pass.
 */
final class ToolRoutesLowered {
    private ToolRoutesLowered() {}

    static void aiToolsScreen(NavHostController navController, MainViewModel viewModel, Function0<Unit> onBack,
                              Composer composer, int changed) {
        ToolRoutesKt.AiToolsScreen(navController, viewModel, onBack, composer, changed);
    }
}
