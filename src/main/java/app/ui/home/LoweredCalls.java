package app.ui.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import app.util3.JoinsKt;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Calls of @Composable functions with HomeComposeLambda's explicit composer and changed/default
 * masks, which Kotlin source can't pass: the upload screen's plan panel (the onboarding plan page, x0.j_2 kind 2)
 * and the vector painter's group rendering (kind 7, Compose's own RenderVectorGroup lambda).
 */
final class LoweredCalls {
    private LoweredCalls() {}

    @SuppressWarnings("unchecked")
    static void UploadPhotosPanel(Modifier modifier, Function0<?> onClose, Function0<?> onImport, MainViewModel viewModel,
                                  Composer composer, int changed) {
        JoinsKt.OnboardingScreen(modifier, (Function0<Object>) onClose, (Function0<Object>) onImport, viewModel,
                composer, changed);
    }

    @SuppressWarnings("unchecked")
    static void RenderVectorGroup(VectorGroup group, Map<?, ?> configs, Composer composer, int changed, int defaults) {
        VectorPainterKt.RenderVectorGroup(group, (Map) configs, composer, changed, defaults);
    }
}
