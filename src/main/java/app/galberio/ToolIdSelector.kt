package app.galberio

import pb.RpcRecordPayment

/**
 * Returns a Tool's id as list key; non-Tool values throw.
 */
internal object ToolIdSelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any = (item as RpcRecordPayment.Tool).getToolId()
}
