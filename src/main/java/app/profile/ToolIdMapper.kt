/*
 * Maps a payment tool to the string form of its tool id.
 */
package app.profile

import pb.RpcRecordPayment

object ToolIdMapper : (RpcRecordPayment.Tool) -> String {
    override fun invoke(tool: RpcRecordPayment.Tool): String = tool.getToolId().toString()
}
