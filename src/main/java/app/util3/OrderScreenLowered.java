package app.util3;

import androidx.compose.runtime.Composer;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * OrderScreens.kt's composables with an explicit composer and changed mask, as the lowered routes
 * call them (Kotlin source can't pass a composer to a @Composable function).
 */
public final class OrderScreenLowered {
    private OrderScreenLowered() {}

    public static void showOrderResultScreen(Function0<Unit> onBack, Function0<Unit> goToHome,
                                             Function0<Unit> openSubscriptions,
                                             Function1<? super String, Unit> onVideoPlayCallBack,
                                             Function0<Boolean> hasGalleryPermission,
                                             Function0<Unit> requestGalleryPermission, Function0<Unit> playAd,
                                             MainViewModel viewModel, Composer composer, int changed) {
        OrderScreens.showOrderResultScreen(onBack, goToHome, openSubscriptions, onVideoPlayCallBack,
                hasGalleryPermission, requestGalleryPermission, playAd, viewModel, composer, changed);
    }
}
