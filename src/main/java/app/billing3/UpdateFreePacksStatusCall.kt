/*
 * Sends the free-packs pop-up status update through the blocking gRPC stub, keeps the raw reply in
 * the holder, and returns the qk_2.m result for a ZionResult carrying it.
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

fun updateFreePacksStatusCall(holder: Ref.ObjectRef<Any>, stub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub?, request: RpcRecordPayment.UpdateFreePacksPopUpStatusRequest): Any? {
    holder.element = stub?.updateFreePacksPopUpStatus(request)
    // as? gives null when the holder has no UpdateFreePacksPopUpStatusResponse, as when the stub
    // is null.
    ZionResult(updateFreePackPopupStatusResponse = (holder.element as? RpcRecordPayment.UpdateFreePacksPopUpStatusResponse)).also {
        Log.v("Flow Resonse GUTIds = ", it.toString())
        kj_2.q("GetUserTemplateIds", "SUCCESS")
    }.also {
        return qk_2.m(ApplicationInstance, false, it)
    }
}
