package mainui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The template feed's rows, called by its item lambda with an explicit composer and changed mask:
 * the home feed's rows (FeedListKt), but for CategoryHeader, which takes the category alone
 * (CategoryTitlesKt.CategoryTitle).
 */
public final class PacksListKt {
    private PacksListKt() {}

    public static void PacksHeader(String text, MainViewModel viewModel, Function0<?> onClick, Composer composer,
                                   int changed) {
        FeedListKt.PacksHeader(text, viewModel, onClick, composer, changed);
    }

    public static void CategoryHeader(int changed, Composer composer, String category) {
        CategoryTitlesKt.CategoryTitle(category, composer, changed);
    }

    public static void PackRow(Function1<?, ?> onOpen, MainViewModel viewModel, String category, State<?> packs,
                               Function1<?, ?> onSelect, Composer composer, int changed) {
        FeedListKt.PackRow(onOpen, viewModel, category, packs, onSelect, composer, changed);
    }

    public static void CreateCustomPack(int changed, Composer composer, MainViewModel viewModel, Function0<?> onClick) {
        FeedListKt.CreateCustomPack(changed, composer, viewModel, onClick);
    }

    public static void ResumeCustomPack(int changed, Composer composer, MainViewModel viewModel, Function0<?> onClick) {
        FeedListKt.ResumeCustomPack(changed, composer, viewModel, onClick);
    }
}
