package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.util3.ComposeHelpersKt;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Calls of @Composable functions with a lowered caller's explicit composer and masks, which Kotlin source can't pass. */
final class LoweredCalls {
    private LoweredCalls() {}

    static void ContinueSection(MainViewModel viewModel, Modifier modifier, int label, Function0<Unit> onClick,
                                Composer composer, int changed, int defaults) {
        ComposeHelpersKt.ContinueSection(viewModel, modifier, label, onClick, composer, changed, defaults);
    }
}
