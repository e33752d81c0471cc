/*
 * Fetches subscription plan ids over the blocking gRPC stub and stores the response in holder. It
 * then passes the response, wrapped as getSubscriptionPlanIdsResponse, to qk_2.m, and run returns
 * that value.
 */
package app.billing2

import app.domain.interactors.ZionResult
import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.qk_2
import com.evroria.legacy.common.ApplicationInstance
import kotlin.jvm.internal.Ref
import pb.RecordPaymentApiGrpc
import pb.RpcRecordPayment

class SubscriptionPlanIdsCoroutine(
    private val holder: Ref.ObjectRef<Any?>,
    private val stub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub?,
    private val request: RpcRecordPayment.GetSubscriptionPlanIdsRequest,
) {
    fun run(resultContinuation: Any?): Any? {
        val response = stub?.getSubscriptionPlanIds(request)
        holder.element = response
        val zionResult = ZionResult(getSubscriptionPlanIdsResponse = response)
        val applicationInstance = ApplicationInstance
        // The same arguments are passed here as in the two other record-payment calls.
        kj_2.q("RecordPayment", "SUCCESS", null, null, 124)
        return qk_2.m(applicationInstance, false, zionResult)
    }
}
