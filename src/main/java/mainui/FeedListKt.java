package mainui;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.util3.AppUtils;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import pb.RpcRecordPayment;

/**
 * The home feed's rows, called by the home list's item lambdas with an explicit composer and
 * changed mask, which Kotlin source can't pass; each is AppUtils's section of the same parameters:
 * BannerPager is mainContent, PacksHeader filterOrReset, CategoryHeader sectionTitle, PackRow
 * categoryPacks; CreateCustomPack is CreatePackSheet's card and ResumeCustomPack ResumePackContent's banner
 * (the lowered rows of AppUtils's createPackSection and resumeSection). A row's
 * list state is handed on as the transition state those sections read.
 */
public final class FeedListKt {
    private FeedListKt() {}

    @SuppressWarnings("unchecked")
    public static void BannerPager(MainViewModel viewModel, Function0<?> onClickAITool, Function0<?> openSubscriptions,
                                   Function0<?> uploadImageFromGallery, Function1<?, ?> onClickGetPack,
                                   Function1<?, ?> goToPackageDetails, State<?> banners, Composer composer,
                                   int changed) {
        AppUtils.INSTANCE.mainContent(viewModel, (Function0<Unit>) onClickAITool, (Function0<Unit>) openSubscriptions,
                (Function0<Unit>) uploadImageFromGallery, (Function1<Object, Unit>) onClickGetPack,
                (Function1<Object, Unit>) goToPackageDetails,
                new MutableTransitionState<>((List<Object>) banners.getValue()), composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void PacksHeader(String text, MainViewModel viewModel, Function0<?> onClick, Composer composer,
                                   int changed) {
        AppUtils.INSTANCE.filterOrReset(text, viewModel, (Function0<Unit>) onClick, composer, changed);
    }

    public static void CategoryHeader(String category, MainViewModel viewModel, Composer composer, int changed) {
        AppUtils.INSTANCE.sectionTitle(category, viewModel, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void PackRow(Function1<?, ?> onOpen, MainViewModel viewModel, String category, State<?> packs,
                               Function1<?, ?> onSelect, Composer composer, int changed) {
        AppUtils.INSTANCE.categoryPacks((Function1<Object, Unit>) onOpen, viewModel, category,
                new MutableTransitionState<>((List<RpcRecordPayment.TemplatePackage>) packs.getValue()),
                (Function1<Object, Unit>) onSelect, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void CreateCustomPack(int changed, Composer composer, MainViewModel viewModel, Function0<?> onClick) {
        app.banner.CreatePackPartsKt.CreateCustomPackCard(viewModel, (Function0<Unit>) onClick, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void ResumeCustomPack(int changed, Composer composer, MainViewModel viewModel, Function0<?> onClick) {
        app.banner.CreatePackPartsKt.ResumeCustomPackCard(viewModel, (Function0<Unit>) onClick, composer, 0);
    }
}
