package app.util3;

import androidx.compose.runtime.Composer;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pb.RpcRecordPayment;

/**
 * The tool details page's AIToolScreen with an explicit composer and changed mask, as the lowered section
 * (ToolSectionContent kind 0) calls it (Kotlin source can't pass a composer to a @Composable function).
 */
public final class ToolScreenLowered {
    private ToolScreenLowered() {}

    public static void AIToolScreen(RpcRecordPayment.Tool aiTool, Function0<Unit> onBack, Function0<Unit> openEditScreen,
                                    Function0<Unit> onViewAllClick, Function0<Unit> onClickAITool,
                                    MainViewModel viewModel, Function0<Unit> uploadImageFromGallery,
                                    Function0<Unit> hasGalleryPermission, Function0<Unit> requestGalleryPermission,
                                    Composer composer, int changed) {
        ScreenComposablesKtKt.AIToolScreen(aiTool, onBack, openEditScreen, onViewAllClick, onClickAITool, viewModel,
                uploadImageFromGallery, hasGalleryPermission, requestGalleryPermission, composer, changed);
    }
}
