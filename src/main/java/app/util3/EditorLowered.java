package app.util3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * AppUtils2's editor composables with an explicit composer and changed mask, as the lowered filter row
 * (app.editor.model.FilterItemContent) calls them (Kotlin source can't pass a composer to a @Composable function).
 */
public final class EditorLowered {
    private EditorLowered() {}

    @SuppressWarnings("unchecked")
    public static void FilterItem(String filterName, MainViewModel viewModel, GPUImage gpuImage, MutableState<?> isFilterApplied,
                                  Function0<Unit> onClick, Composer composer, int changed) {
        AppUtils2.FilterItem(filterName, viewModel, gpuImage, (MutableState<Boolean>) isFilterApplied, onClick, composer, changed);
    }
}
