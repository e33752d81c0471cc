package lambdas;

import androidx.compose.runtime.Composer;
import app.util3.AppUtils2;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import com.evroria.ui.presentation.ScreenActionRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The home feed's AI tools row inside its AnimatedVisibility (kind 1): AppUtils2.FilterList, the
 * row of the view model's AI tools (each a ToolCard: thumbnail and name; a tap selects the tool,
 * then ScreenActionRunnable kind 2 opens the face swap, onClickGalbeRio, for tool 2 and the tool's
 * page, onClickAITool, for the others), the fuller twin of AppUtils.listSection, with the composer
 * the content lambda receives, which Kotlin source can't pass.
 */
public final class StatusContentLambda implements Function3<Object, Object, Object, Object> {
    private final MainViewModel viewModel;
    private final Function0<?> onClickGalbeRio;
    private final Function0<?> onClickAITool;

    public StatusContentLambda(MainViewModel viewModel, Function0<?> onClickGalbeRio, Function0<?> onClickAITool,
                               int kind) {
        this.viewModel = viewModel;
        this.onClickGalbeRio = onClickGalbeRio;
        this.onClickAITool = onClickAITool;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        AppUtils2.FilterList(viewModel, new ScreenActionRunnable(viewModel, (Function0<Unit>) onClickGalbeRio,
                (Function0<Unit>) onClickAITool, 2), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
