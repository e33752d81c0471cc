package common;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * common.FlagContent is activity-compose's BackHandler, which the app's lowered code calls with an
 * explicit composer and changed/default masks; the call is handed on to the real library.
 */
public final class FlagContent {
    private FlagContent() {
    }

    public static void render(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
