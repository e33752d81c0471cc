/*
 * Maps a payment Tool to its toolId as a String, which narrows the declared Any result.
 */
package app.banner

import pb.RpcRecordPayment

object ToolIdSelector : (RpcRecordPayment.Tool) -> Any
    {
        override fun invoke(it: RpcRecordPayment.Tool) : String
        {
            return it.toolId.toString()
        }
    }
