package app.ui.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shim under the renamed name that the app's lowered layout code reads: the node factory and node
 * setters of {@code ComposeUiNode.Companion} (internal to Kotlin callers, public to Java; the same
 * four as p2.g). nodeFactory = Constructor, setLocals = SetResolvedCompositionLocals,
 * setMeasurePolicy = SetMeasurePolicy, setKeyHash = SetCompositeKeyHash.
 */
public final class NodeUpdaters {
    private NodeUpdaters() {}

    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
