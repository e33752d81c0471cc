/*
 * Sends the request through the blocking getUserPackage call and keeps the raw response in the
 * caller's holder. It then wraps that response in a ZionResult, logs it, records a success event
 * and returns what qk_2.m gives for that result.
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

suspend fun getUserPackageCoroutine(
    result: Ref.ObjectRef<Any?>,
    recordPaymentBlockingStub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub?,
    request: RpcRecordPayment.GetUserPackageRequest
): Any? {

    // A null stub skips the call and leaves result.element null.
    result.element= recordPaymentBlockingStub?.getUserPackage(request)
    // The response fills the seventeenth of 23 constructor slots, and all the others are null.
    val zionResult = ZionResult(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        result.element as RpcRecordPayment.GetUserPackageResponse?,
        null,
        null,
        null,
        null,
        null,
        null
    )
    Log.v("Flow Resonse GUTIds = ", zionResult.toString())
    // This also runs when the stub was null.
    kj_2.q("GetUserTemplateIds", "SUCCESS", null, null, 124)
    return qk_2.m(ApplicationInstance, false, zionResult)
}
