/*
 * Sends one GetSignedS3UrlsForAITools request through a blocking gRPC stub, keeps the reply in the
 * caller's result holder, and returns what qk_2.m gives for a ZionResult that wraps it.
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

internal class GetSignedS3UrlsCoroutine (
    val result: Ref.ObjectRef<RpcRecordPayment.GetSignedS3UrlsForAIToolsResponse?>,
    val stub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub?,
    val request: RpcRecordPayment.GetSignedS3UrlsForAIToolsRequest
) {
    suspend operator fun invoke(): Any? {

        // The raw reply goes into the holder first, so callers can read it there whatever qk_2.m
        // returns. A null stub leaves the holder null.
        result.element = stub?.getSignedS3UrlsForAITools(request)
        ZionResult(getSignedS3UrlsForAIToolsResponse = result.element ).apply {
            Log.v("Flow Resonse GUTIds = ",this.toString())
            kj_2.q("GetUserTemplateIds", "SUCCESS")
            return qk_2.m(ApplicationInstance, false, this)
        }
    }
}
