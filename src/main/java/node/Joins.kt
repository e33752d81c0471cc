/*
 * Aliases Compose node types and exposes the layout node's factory and setters from
 * app.ui.node.NodeUpdaters as fields that lowered code can read.
 */
package node

// node.DelegatingModifierNode is androidx.compose.ui.node.DelegatingNode
typealias DelegatingModifierNode = androidx.compose.ui.node.DelegatingNode

// node.SemanticsProvider is androidx.compose.ui.node.SemanticsModifierNode
typealias SemanticsProvider = androidx.compose.ui.node.SemanticsModifierNode

// node.UiNodeSetters: ComposeUiNode's node factory and setters (shim app.ui.node.NodeUpdaters)
object UiNodeSetters {
    /**
     * The cast checks only that the factory is a no-argument function; its result type is not
     * checked.
     */
    val nodeFactory: () -> Any? = app.ui.node.NodeUpdaters.nodeFactory as () -> Any?
    val setCompositeKeyHash: Function2<*, *, *> = app.ui.node.NodeUpdaters.setKeyHash
    val setCompositionLocals: Function2<*, *, *> = app.ui.node.NodeUpdaters.setLocals
    val setMeasurePolicy: Function2<*, *, *> = app.ui.node.NodeUpdaters.setMeasurePolicy
}
