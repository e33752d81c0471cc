/*
 * Sends the request held in a shared reference through the blocking createUserPackage call and
 * keeps the raw response in the caller's holder. It then wraps that response in a ZionResult, logs
 * it, records a success event and returns what qk_2.m gives for that result.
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

suspend fun createUserPackageCoroutine(
    result: Ref.ObjectRef<Any?>,
    recordPaymentBlockingStub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub?,
    request: Ref.ObjectRef<Any?>
): Any? {

    // A null stub leaves result.element null. A non-null request.element of another type makes the
    // cast throw.
    result.element= recordPaymentBlockingStub?.createUserPackage(request.element as RpcRecordPayment.CreateUserPackageRequest?)
    // The response fills the eighteenth of 23 constructor slots, and all the others are null.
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
        null,
        result.element as RpcRecordPayment.CreateUserPackageResponse?,
        null,
        null,
        null,
        null,
        null
    )
    Log.v("Flow Resonse GUTIds = ", zionResult.toString())
    // This also runs when the stub was null and no call was made.
    kj_2.q("GetUserTemplateIds", "SUCCESS", null, null, 124)
    // The raw response also stays in result.element for the caller.
    return qk_2.m(ApplicationInstance, false, zionResult)
}
