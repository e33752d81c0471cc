/*
 * Fetches the user's subscription through the given blocking stub and puts the raw response in the
 * caller's holder. It then wraps the response in a ZionResult, logs it and returns the value of
 * qk_2.m.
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

suspend fun GetSubscriptionCall(
    resp: Ref.ObjectRef<Any?>,
    stub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub?,
    req: RpcRecordPayment.GetUserSubscriptionRequest
): Any? {
    // If this call throws, the holder keeps its old value and nothing is logged.
    val userSubscription = stub?.getUserSubscription(req)
    // The raw response is handed back to the caller through the shared holder.
    resp.element = userSubscription
    val result = ZionResult(getUserSubscriptionResponse = userSubscription)
    Log.v("Flow Resonse GUTIds = ", result.toString())
    kj_2.q("GetUserTemplateIds", "SUCCESS")
    return qk_2.m(ApplicationInstance, false, result)
}
