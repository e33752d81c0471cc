package app.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.util3.ScreenComposablesKtKt;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Calls of the settings screen's @Composable functions with an explicit composer and changed mask,
 * as the compiled functions take them: the restart lambdas here (ListHeaderLambda,
 * ScreenContentLambda) call through this class because Kotlin source can't pass a composer to a
 * @Composable function.
 */
final class LoweredCalls {
    private LoweredCalls() {}

    @SuppressWarnings("unchecked")
    static void SettingsItemList(List<?> data, boolean isSubscribed, Function1<?, Unit> navigate, MainViewModel viewModel,
                                 Composer composer, int changed) {
        ScreenComposablesKtKt.SettingsItemList((List<Object>) data, isSubscribed, (Function1<String, Unit>) navigate,
                viewModel, composer, changed);
    }

    @SuppressWarnings("unchecked")
    static void SettingsScreen(NavHostController navController, Function0<Unit> onBack, MainViewModel viewModel,
                               boolean isSubscribed, Function1<?, Unit> navigate, Function0<Unit> onVersionLongClick,
                               Composer composer, int changed) {
        ScreenComposablesKtKt.SettingsScreen(navController, onBack, viewModel, isSubscribed,
                (Function1<String, Unit>) navigate, onVersionLongClick, composer, changed);
    }
}
