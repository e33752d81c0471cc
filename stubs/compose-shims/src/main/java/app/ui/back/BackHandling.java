package app.ui.back;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Shim under the renamed name that the app's lowered code calls: handle = activity-compose's
 * {@code BackHandler(enabled, onBack)} with composer, changed and default masks.
 */
public final class BackHandling {
    private BackHandling() {}

    public static void handle(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
