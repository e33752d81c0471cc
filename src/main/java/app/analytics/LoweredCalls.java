package app.analytics;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * What the subscription content's lowered code calls that Kotlin source can't: the string
 * resource composables with an explicit composer, and Compose's column scope (internal to Kotlin
 * callers), whose align gives the column child's horizontal-alignment element.
 */
final class LoweredCalls {
    private LoweredCalls() {}

    static final ColumnScope columnScope = ColumnScopeInstance.INSTANCE;

    static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    static String formatted(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
