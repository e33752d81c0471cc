package screens;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.util3.ScreenComposablesKtKt;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * screens.SettingsScreen.render is the settings screen (ScreenComposablesKt.kt's SettingsScreen) with an
 * explicit composer and changed mask, as the lowered Settings_1 route calls it.
 */
public final class SettingsScreen {
    private SettingsScreen() {}

    @SuppressWarnings("unchecked")
    public static void render(NavHostController navController, Function0<Unit> onBack, MainViewModel viewModel,
                              boolean isSubscribed, Function1<?, ?> navigate, Object onVersionLongClick,
                              Composer composer, int changed) {
        ScreenComposablesKtKt.SettingsScreen(navController, onBack, viewModel, isSubscribed,
                (Function1<String, Unit>) navigate, (Function0<Unit>) onVersionLongClick, composer, changed);
    }
}
