package screens;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import app.util3.ScreenComposablesKtKt;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import settings.SettingsSubtextPlan;

/**
 * The list screens of app.util3's ScreenComposablesKt.kt under the names the lowered restart lambdas
 * (lazy layout's k0_2) call them by, with an explicit composer and changed mask: ItemList is the
 * two-row grid of picked images (ImageList), ItemDetails a purchase row (PurchaseItem).
 */
public final class MainListScreens {
    private MainListScreens() {}

    @SuppressWarnings("unchecked")
    public static void ItemList(List<?> data, MainViewModel viewModel, Function0<?> sendRequests, Composer composer,
                                int changed) {
        ScreenComposablesKtKt.ImageList((List<? extends Uri>) data, viewModel, (Function0<Unit>) sendRequests, composer,
                changed);
    }

    @SuppressWarnings("unchecked")
    public static void ItemDetails(SettingsSubtextPlan item, MainViewModel viewModel, Function1<?, ?> navigate,
                                   Composer composer, int changed) {
        ScreenComposablesKtKt.PurchaseItem(item, viewModel, (Function1<? super String, Unit>) navigate, composer, changed);
    }
}
