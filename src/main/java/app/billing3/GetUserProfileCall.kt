/*
 * Fetches a user profile through the blocking gRPC stub, stores the raw reply in the holder, and
 * returns the qk_2.m result for a ZionResult built from it.
 */
package app.billing3

import app.domain.interactors.ZionResult
import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.qk_2
import com.evroria.legacy.common.ApplicationInstance
import kotlin.jvm.internal.Ref
import pb.RecordPaymentApiGrpc
import pb.RpcRecordPayment

fun getUserProfileCall(holder: Ref.ObjectRef<Any>, stub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub?, request: RpcRecordPayment.GetUserProfileRequest): Any? {
    holder.element = stub?.getUserProfile(request)
    ZionResult(getUserProfileResponse = (holder.element as? RpcRecordPayment.GetUserProfileResponse)).also {
        kj_2.q("TemplateViewSubmit", "SUCCESS")
    }.also {
        // This return, inside the inline also block, exits getUserProfileCall with that value.
        return qk_2.m(ApplicationInstance, false, it)
    }
}
