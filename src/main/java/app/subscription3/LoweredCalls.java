package app.subscription3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import app.util3.ComposeHelpersKt;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.plan.PlanItem;

/**
 * Calls of the subscription screen's @Composable functions with an explicit composer and
 * changed/default masks, as the compiled functions take them: the restart lambdas here
 * (MainScreenLambda, MainScreenSwitchLambda) call through this class because Kotlin source can't
 * pass a composer to a @Composable function.
 */
final class LoweredCalls {
    private LoweredCalls() {}

    static void ContinueSection(MainViewModel viewModel, Modifier modifier, int textRes, Function0<Unit> onClick,
                                Composer composer, int changed, int defaults) {
        ComposeHelpersKt.ContinueSection(viewModel, modifier, textRes, onClick, composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    static void SubscriptionPlanList(NavController navController, MutableState<?> data, MainViewModel viewModel,
                                     Function0<Unit> listenPurchase, Composer composer, int changed) {
        ComposeHelpersKt.SubscriptionPlanList(navController, (MutableState<List<PlanItem>>) data, viewModel,
                listenPurchase, composer, changed);
    }
}
