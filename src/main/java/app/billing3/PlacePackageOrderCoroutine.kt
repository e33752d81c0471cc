/*
 * Sends one PlacePackageOrder request through a blocking gRPC stub, stores the reply in the
 * caller's result holder, and returns what qk_2.m gives for a ZionResult that wraps it.
 */
package app.billing3

import kotlin.jvm.internal.Ref
import pb.RecordPaymentApiGrpc
import pb.RpcRecordPayment

internal class PlacePackageOrderCoroutine (
    val result: Ref.ObjectRef<RpcRecordPayment.PlacePackageOrderResponse?>,
    val stub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub?,
    val request: RpcRecordPayment.PlacePackageOrderRequest
) {
    suspend operator fun invoke(): Any? {

        // A null stub skips the call and stores null, and that null still goes into ZionResult.
        result.element = stub?.placePackageOrder(request)
        app.domain.interactors.ZionResult(placePackageOrderResponse = result.element ).apply {
            android.util.Log.v("Flow Resonse GUTIds = ",this.toString())
            com.google.android.gms.internal.ads.kj_2.q("GetUserTemplateIds", "SUCCESS")
            return com.google.android.gms.internal.ads.qk_2.m(com.evroria.legacy.common.ApplicationInstance, false, this)
        }
    }
}
