/*
 * A stateless static bridge whose one method hands its arguments straight to the route composable.
 * The method's parameter order must therefore match that composable's declaration exactly.
 */
package app.galberio;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * GalbeRioRoute called with an explicit composer and its two changed masks, which Kotlin source
 * can't pass (v81.a's callers).
 */
public final class GalbeRioLowered {
    /**
     * Not meant to be instantiated; only the static method is used.
     */
    private GalbeRioLowered() {}

    public static void galbeRioRoute(NavController navController, Function0<Unit> navigateBack, Function<Unit> onUpgrade,
                                     Function1<?, Unit> onResult, Function1<?, Unit> onSecondResult,
                                     Function0<Unit> onSwapStart, Function0<Unit> onSwapDone,
                                     Function0<Unit> onImageSelected, Function0<Unit> onCancel,
                                     MainViewModel viewModel, Function0<Unit> onExit, Composer composer, int changed,
                                     int changed1) {
        // Forwards every argument unchanged and in the same order. The two int masks are Compose's
        // per-parameter change flags, and a mask of 0 makes the runtime compare each argument
        // itself.
        GalbeRioRouteKt.GalbeRioRoute(navController, navigateBack, onUpgrade, onResult, onSecondResult, onSwapStart,
                onSwapDone, onImageSelected, onCancel, viewModel, onExit, composer, changed, changed1);
    }
}
