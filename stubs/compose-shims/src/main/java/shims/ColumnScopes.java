package shims;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Shim helper, not app code: ColumnScope's {@code Modifier.align(alignment)} outside a Column's content
 * (ColumnScopeInstance is internal to Kotlin callers, public to Java).
 */
public final class ColumnScopes {
    private ColumnScopes() {}

    public static Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
