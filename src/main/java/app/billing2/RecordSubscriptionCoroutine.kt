/*
 * Records a subscription payment through the blocking gRPC stub and keeps the response in holder
 * for the caller. It wraps the response as recordSubscriptionPaymentResponse in a ZionResult and
 * returns what qk_2.m gives back.
 */
package app.billing2

import app.domain.interactors.ZionResult
import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.qk_2
import com.evroria.legacy.common.ApplicationInstance
import kotlin.jvm.internal.Ref
import pb.RecordPaymentApiGrpc
import pb.RpcRecordPayment

class RecordSubscriptionCoroutine(
    private val holder: Ref.ObjectRef<Any?>,
    private val stub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub?,
    private val request: RpcRecordPayment.RecordSubscriptionPaymentRequest,
) {
    fun run(resultContinuation: Any?): Any? {
        // A null stub yields a null response, which is still stored and wrapped.
        val response = stub?.recordSubscriptionPayment(request)
        holder.element = response
        val zionResult = ZionResult(recordSubscriptionPaymentResponse = response)
        val applicationInstance = ApplicationInstance
        kj_2.q("RecordPayment", "SUCCESS", null, null, 124)
        return qk_2.m(applicationInstance, false, zionResult)
    }
}
