package app.banner;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import app.home.model.FeedRow;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The home feed's header rows inside their AnimatedVisibility (kind 0 the trending header, kind 1
 * the AI tools header): TrendingSectionContent's Content with the scope, composer and changed mask
 * the content lambda receives, which Kotlin source can't pass.
 */
final class FeedRowContent implements Function3<Object, Object, Object, Object> {
    private final FeedRow item;
    private final MainViewModel viewModel;
    private final Function0<?> onClick;
    private final int kind;

    FeedRowContent(FeedRow item, MainViewModel viewModel, Function0<?> onClick, int changed, int kind) {
        this.item = item;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        new TrendingSectionContent(kind, item, viewModel, (Function0<Unit>) onClick)
                .Content((AnimatedVisibilityScope) scope, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
