/*
 * Both methods pass every argument through unchanged and in the same order. The caller's composer
 * and changed mask therefore reach the composable exactly as given, and the mask must match the
 * callee's parameter list. Neither method starts a group or reads any state of its own.
 */
package app.screens;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.items.CreationItem;
import app.items.OrderItem;
import app.util3.ComposeHelpersKt;
import app.util3.OrderScreens;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * app.util3's composables with an explicit composer and changed mask, as ToolDetailsComposable's lowered kinds
 * call them (Kotlin source can't pass a composer to a @Composable function).
 */
public final class ScreensLowered {
    private ScreensLowered() {}

    @SuppressWarnings("unchecked")
    public static void templateSelectionContent(MainViewModel viewModel, Modifier modifier, MutableState<Integer> count,
                                                Function1<Object, Unit> onSelectTemplate,
                                                MutableState<Integer> selectedGender,
                                                Function1<Object, Unit> onImageCountUpdate, LazyGridState gridState,
                                                MutableState<Boolean> isLoading, Composer composer, int changed) {
        // Java reaches top-level Kotlin functions as static members of ComposeHelpersKt. The raw
        // Function1 casts drop the Object type argument, so the compiler accepts the lambdas
        // without checking their parameter types.
        ComposeHelpersKt.TemplateSelectionContent(viewModel, modifier, count, (Function1) onSelectTemplate,
                selectedGender, (Function1) onImageCountUpdate, gridState, isLoading, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void showPackageDetails(Function0<Unit> playAd, MainViewModel viewModel, String orderId,
                                          List<CreationItem> list, String profileID, OrderItem orderItem,
                                          Function0<Unit> openSubscriptions, Function1<Object, Unit> onImageClick,
                                          Composer composer, int changed) {
        // OrderScreens is a Kotlin object, so Java calls its method through the INSTANCE
        // singleton. onImageClick gets the same raw Function1 cast as above.
        OrderScreens.INSTANCE.showPackageDetails(playAd, viewModel, orderId, list, profileID, orderItem,
                openSubscriptions, (Function1) onImageClick, composer, changed);
    }
}
