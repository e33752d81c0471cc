/*
 * Posts a training-status update through the blocking stub and keeps the raw response in the
 * caller's holder. It then wraps the response in a ZionResult, logs it and returns what qk_2.m
 * yields.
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

suspend fun UpdateTrainingStatusCall(
    resp: Ref.ObjectRef<Any?>,
    stub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub?,
    req: RpcRecordPayment.UpdateModelTrainingStatusV2Request
): Any? {
    // The blocking stub holds the calling thread until the server replies, and a null stub yields
    // null instead.
    val response = stub?.updateModelTrainingStatusV2(req)
    // The raw response is handed back to the caller through the shared holder.
    resp.element = response
    val result = ZionResult(updateModelTrainingStatusV2Response = response)
    Log.v("Flow Resonse GUTIds = ", result.toString())
    kj_2.q("GetUserTemplateIds", "SUCCESS")
    return qk_2.m(ApplicationInstance, false, result)
}
