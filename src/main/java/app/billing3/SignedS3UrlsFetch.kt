/*
 * Performs the getSignedS3UrlsV2 RPC on a blocking gRPC stub inside a coroutine body that never
 * suspends, then wraps and reports the response. invoke makes a fresh copy through create and runs
 * invokeSuspend at once, so the running thread blocks until the stub returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.billing3

import android.util.Log
import com.google.android.gms.internal.ads.kj_2
import com.google.android.gms.internal.ads.qk_2
import com.evroria.legacy.common.ApplicationInstance
import app.domain.interactors.ZionResult
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import pb.RecordPaymentApiGrpc
import pb.RpcRecordPayment

internal class SignedS3UrlsFetch(
    private val holder: Ref.ObjectRef<Any?>,
    private val stub: RecordPaymentApiGrpc.RecordPaymentApiBlockingStub?,
    private val request: RpcRecordPayment.GetSignedS3UrlsV2Request,
    completion: kotlin.coroutines.Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope?, kotlin.coroutines.Continuation<Unit?>?, Any?> {
    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspendFun: Any = COROUTINE_SUSPENDED
        o.getOrThrow()
        // A null stub skips the RPC and yields null, which still goes into the holder and the
        // wrapper.
        val result = stub?.getSignedS3UrlsV2(request)
        // Written before wrapping and logging, so the holder keeps the raw response even if a
        // later step throws.
        holder.element = result
        val formatedReesult = ZionResult(getSignedS3UrlsV2Response = result)
        Log.v("Flow Resonse GUTIds = ", formatedReesult.toString())
        kj_2.q("GetUserTemplateIds", "SUCCESS")
        // Whatever qk_2.m returns becomes the coroutine's result, not the raw response.
        return qk_2.m(ApplicationInstance, false, formatedReesult)
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit?> {
        return SignedS3UrlsFetch(holder, stub, request, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope?, p2: kotlin.coroutines.Continuation<Unit?>?) =
        (create(p1 as Any?, (p2 as kotlin.coroutines.Continuation<*>)) as SignedS3UrlsFetch).invokeSuspend(
            Result.success(Unit)
        )
}
