/*
 * Calls the blocking gRPC stub to delete a user package, keeps the raw reply in the holder, and
 * returns what qk_2.m gives for a ZionResult wrapping that reply.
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

fun deleteUserPackageCall(holder: Ref.ObjectRef<Any>, stub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub?, request: RpcRecordPayment.DeleteUserPackageRequest): Any? {
    // A null stub leaves the holder null, so the ZionResult carries no response.
    holder.element = stub?.deleteUserPackage(request)
    ZionResult(deleteUserPackageResponse = (holder.element as? RpcRecordPayment.DeleteUserPackageResponse)).also {
        Log.v("Flow Resonse GUTIds = ", it.toString())
        kj_2.q("GetUserTemplateIds", "SUCCESS")
    }.also {
        return qk_2.m(ApplicationInstance, false, it)
    }
}
