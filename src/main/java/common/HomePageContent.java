package common;

import androidx.compose.runtime.Composer;
import app.util3.AppUtils;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The home route's page, called by NavHostContentLambda with an explicit composer, changed and
 * default masks, which Kotlin source can't pass: HomePage is app.util3's AppUtils.homeScreen (it has
 * no defaults, so the default mask is dropped).
 */
public final class HomePageContent {
    private HomePageContent() {}

    @SuppressWarnings("unchecked")
    public static void HomePage(Object onClickGetPack, Object onClickGetPackChild,
                                Object onClickCreatePack, Object onResumeClick,
                                Object goToPackageDetails, Object onFilterClick,
                                Object onViewAllClick, Object onClickGalbeRio, Object onClickAITool,
                                Object uploadImageFromGallery, Object openSubscriptions,
                                Object goToWelcomeResult, MainViewModel viewModel, Composer composer,
                                int changed, int defaults) {
        AppUtils.INSTANCE.homeScreen((Function1<Object, Unit>) onClickGetPack,
                (Function1<Object, Unit>) onClickGetPackChild, (Function0<Unit>) onClickCreatePack,
                (Function0<Unit>) onResumeClick, (Function1<Object, Unit>) goToPackageDetails,
                (Function0<Unit>) onFilterClick, (Function0<Unit>) onViewAllClick, (Function0<Unit>) onClickGalbeRio,
                (Function0<Unit>) onClickAITool, (Function0<Unit>) uploadImageFromGallery,
                (Function0<Unit>) openSubscriptions, (Function0<Unit>) goToWelcomeResult, viewModel, composer,
                changed, 0); // its 13 parameters take two changed masks: the second (the last three) uncertain
    }
}
