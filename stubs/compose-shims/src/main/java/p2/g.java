package p2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shim under the obfuscated name that the app's lowered layout code reads: the node factory and
 * node setters of {@code ComposeUiNode.Companion} (internal to Kotlin callers, public to Java).
 * b = Constructor, e = SetResolvedCompositionLocals, f = SetMeasurePolicy, i = SetCompositeKeyHash.
 */
public final class g {
    private g() {}

    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 i = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
