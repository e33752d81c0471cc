/*
 * Re-exposes NodeUpdaters' node factory and its key-hash, composition-locals and measure-policy
 * setters as getters; each access reads NodeUpdaters again, and nothing is cached here.
 */
package uinode

import app.ui.node.NodeUpdaters

// uinode.NodeCallbacks: ComposeUiNode's node factory and setters (app.ui.node shim)
object NodeCallbacks {
    val factory: Function0<Any?> get() = NodeUpdaters.nodeFactory as Function0<Any?>
    val setHash: Function2<*, *, *> get() = NodeUpdaters.setKeyHash
    val setLocals: Function2<*, *, *> get() = NodeUpdaters.setLocals
    val setPolicy: Function2<*, *, *> get() = NodeUpdaters.setMeasurePolicy
}
