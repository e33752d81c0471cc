package common;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import app.util3.AppUtils2;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The transition route's screen, called by NavHostContentLambda with an explicit composer and
 * changed mask, which Kotlin source can't pass: TransitionScreen is AppUtils2.DisplayBottomActions
 * (the edited picture with its tools; back asks before leaving, then save, share and HD download).
 */
public final class TransitionScreenContent {
    private TransitionScreenContent() {}

    @SuppressWarnings("unchecked")
    public static void TransitionScreen(NavController navController, MainViewModel viewModel, Object openConfirmExitBottomsheet,
                                        Object saveToGallery, Object shareEditedBitmap, Object downloadHd,
                                        Composer composer, int changed) {
        AppUtils2.DisplayBottomActions(navController, viewModel, (Function0<Unit>) openConfirmExitBottomsheet,
                (Function0<Unit>) saveToGallery, (Function0<Unit>) shareEditedBitmap, (Function0<Unit>) downloadHd,
                composer, changed);
    }
}
