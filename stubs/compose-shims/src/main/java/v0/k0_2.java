package v0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.FlowRowScopeInstance;

/**
 * Shim under the obfuscated name that the app's lowered FlowRow code reads: a = FlowRow's content
 * scope (foundation-layout's FlowRowScopeInstance, which Kotlin source can't name), as the RowScope
 * its items use.
 */
public final class k0_2 {
    private k0_2() {}

    public static final RowScope a = FlowRowScopeInstance.INSTANCE;
}
