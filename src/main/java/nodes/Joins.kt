/*
 * Exposes the same NodeUpdaters factory and setters as node.UiNodeSetters, and currentFactory
 * returns the stored factory.
 */
package nodes

import app.ui.node.NodeUpdaters

// nodes.NodeSetters is ComposeUiNode.Companion's node factory and setters (app.ui.node shim)
@Suppress("UNCHECKED_CAST")
object NodeSetters {
    val factory: () -> Any = NodeUpdaters.nodeFactory as () -> Any
    val setCompositeHash: Function2<*, *, *> = NodeUpdaters.setKeyHash
    val setLocals: Function2<*, *, *> = NodeUpdaters.setLocals
    val setMeasurePolicy: Function2<*, *, *> = NodeUpdaters.setMeasurePolicy
    /**
     * Returns the factory captured when the object was initialized.
     */
    fun currentFactory(): () -> Any = factory
}
