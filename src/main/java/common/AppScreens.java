/*
 * Java entry points that forward each subscription route to an app.util3 composable, passing the
 * caller's composer and changed mask through untouched. Each method only casts its Function0<?>
 * callbacks to Function0<Unit> and delegates, with no state of its own.
 */
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import app.util3.ComposeHelpersKt;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The subscription routes' screens, called by NavGraphLambda with an explicit composer and changed
 * mask, which Kotlin source can't pass: SubscriptionScreen is app.util3's SubscriptionScreen,
 * SubscriptionOfferScreen its PurchaseScreenFooter and SubscriptionPlansScreen its PurchaseScreenBody.
 */
public final class AppScreens {
    /**
     * Static holder only, so it is never instantiated.
     */
    private AppScreens() {}

    /**
     * The generic cast is erased, so it cannot fail at runtime, and the callbacks' return values
     * are never checked.
     */
    @SuppressWarnings("unchecked")
    public static void SubscriptionScreen(NavController navController, boolean isSubscribed, MainViewModel viewModel,
                                          Function0<?> onContinue, Function0<?> listenPurchase, Composer composer,
                                          int changed) {
        // changed is passed as it is, so its bits rely on the callee taking the same parameter
        // order as this method, which it does.
        ComposeHelpersKt.SubscriptionScreen(navController, isSubscribed, viewModel, (Function0<Unit>) onContinue,
                (Function0<Unit>) listenPurchase, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void SubscriptionOfferScreen(Modifier modifier, NavController navController, MainViewModel viewModel,
                                               Function0<?> onContinue, Function0<?> listenPurchase, Composer composer,
                                               int changed) {
        // Modifier comes first here, as in PurchaseScreenFooter, which keeps the changed mask's
        // bits in line.
        ComposeHelpersKt.PurchaseScreenFooter(modifier, navController, viewModel, (Function0<Unit>) onContinue,
                (Function0<Unit>) listenPurchase, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void SubscriptionPlansScreen(NavController navController, MainViewModel viewModel,
                                               Function0<?> onContinue, Function0<?> listenPurchase, Composer composer,
                                               int changed) {
        // No Modifier or subscription flag here, and the order matches PurchaseScreenBody.
        ComposeHelpersKt.PurchaseScreenBody(navController, viewModel, (Function0<Unit>) onContinue,
                (Function0<Unit>) listenPurchase, composer, changed);
    }
}
