/*
 * Exposes a tool's toolId as a function object of type (Tool) -> Long?.
 */
package app.editor.model

import pb.RpcRecordPayment

object ToolIdExtractor : Function1<RpcRecordPayment.Tool, Long?> {
    override fun invoke(tool: RpcRecordPayment.Tool): Long? {
        return tool.toolId
    }
}
