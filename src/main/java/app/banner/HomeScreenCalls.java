package app.banner;

import androidx.compose.runtime.Composer;
import app.util3.AppUtils;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The home page's restart (ComposeScreenWrapper) with an explicit composer and changed mask, which
 * Kotlin source can't pass: the home page is AppUtils.homeScreen, which has no defaults, so the
 * default mask is dropped.
 */
final class HomeScreenCalls {
    private HomeScreenCalls() {}

    @SuppressWarnings("unchecked")
    static void homeScreen(Function1<?, ?> onClickGetPack, Function1<?, ?> onClickGetPackChild,
                           Function0<?> onClickCreatePack, Function0<?> onResumeClick,
                           Function1<?, ?> goToPackageDetails, Function0<?> onFilterClick,
                           Function0<?> onViewAllClick, Function0<?> onClickGalbeRio, Function0<?> onClickAITool,
                           Function0<?> uploadImageFromGallery, Function0<?> openSubscriptions,
                           Function0<?> goToWelcomeResult, MainViewModel viewModel, Composer composer, int changed) {
        AppUtils.INSTANCE.homeScreen((Function1<Object, Unit>) onClickGetPack,
                (Function1<Object, Unit>) onClickGetPackChild, (Function0<Unit>) onClickCreatePack,
                (Function0<Unit>) onResumeClick, (Function1<Object, Unit>) goToPackageDetails,
                (Function0<Unit>) onFilterClick, (Function0<Unit>) onViewAllClick, (Function0<Unit>) onClickGalbeRio,
                (Function0<Unit>) onClickAITool, (Function0<Unit>) uploadImageFromGallery,
                (Function0<Unit>) openSubscriptions, (Function0<Unit>) goToWelcomeResult, viewModel, composer,
                changed, 0); // its 13 parameters take two changed masks: the second (the last three) uncertain
    }
}
