/*
 * Sends one GetOrdersV2 request through a blocking gRPC stub, stores the reply in the caller's
 * result holder, and returns what qk_2.m gives for a ZionResult that wraps it.
 */
package app.billing3

import android.util.Log
import app.domain.interactors.ZionResult
import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.qk_2
import com.evroria.legacy.common.ApplicationInstance
import kotlin.jvm.internal.Ref
import pb.RecordPaymentApiGrpc
import pb.RpcRecordPayment

internal class GetOrdersV2Coroutine (
    val result: Ref.ObjectRef<RpcRecordPayment.GetOrdersV2Response?>,
    val stub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub?,
    val request: RpcRecordPayment.GetOrdersV2Request
) {
    suspend operator fun invoke(): Any? {

        // With a null stub no call is made and the holder gets null, and that null is still passed
        // into ZionResult.
        result.element = stub?.getOrdersV2(request)
        ZionResult(getOrdersV2Response = result.element ).apply {
            Log.v("Flow Resonse GUTIds = ",this.toString())
            kj_2.q("GetUserTemplateIds", "SUCCESS")
            return qk_2.m(ApplicationInstance, false, this)
        }
    }
}
