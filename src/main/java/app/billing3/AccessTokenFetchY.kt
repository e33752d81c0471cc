/*
 * Calls the repository's addUserProfile once and stores its result in a shared holder.
 * invokeSuspend logs whether a token is stored, then calls the repository with itself as
 * continuation. If that call suspends, the work finishes when the lambda is resumed with label 1
 * and the awaited value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.billing3

import android.util.Log
import app.flow.UserDataRequestModel
import app.ads.SessionPrefs
import app.util.readString
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

internal class AccessTokenFetchY(
    private val holder: Ref.ObjectRef<Any?>,
    private val repository: PaymentRepository,
    private val flow: UserDataRequestModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope?, Continuation<Unit?>?, Any?> {
    /**
     * Keeps the holder across a suspension, because the locals of invokeSuspend are gone once it
     * returns the suspend marker.
     */
    private var resultHolder: Ref.ObjectRef<Any?>? = null

    /**
     * 0 before the repository call and 1 while it is pending; any other value makes invokeSuspend
     * throw.
     */
    private var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val suspendFun = COROUTINE_SUSPENDED
        val target: Ref.ObjectRef<Any?>
        val value: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            target = resultHolder!!
            // Rethrows when the repository call failed, which leaves the holder as it was.
            value = `$result`.getOrThrow()
        } else {
            `$result`.getOrThrow()
            // A missing preferences object yields an empty token; the token feeds only the log
            // line below.
            val token = SessionPrefs.prefs?.readString("access_token", "", "accessToken") ?: ""
            // Only whether a token exists is logged, never its value
            Log.v("checkToken 3=", if (token.isEmpty()) "" else "<redacted>")
            target = holder
            resultHolder = holder
            // Set before the call so that a later resume takes the label 1 branch.
            label = 1
            // Calls the suspend function with this lambda as its continuation
            val outcome =
                (repository::addUserProfile as (UserDataRequestModel, Continuation<Any?>) -> Any?)(flow, this)
            if (outcome === suspendFun) {
                return suspendFun
            }
            value = outcome
        }
        target.element = value
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit?> {
        return AccessTokenFetchY(holder, repository, flow, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Unit?>?) =
        (create(p1, p2 as Continuation<*>) as AccessTokenFetchY).invokeSuspend(Result.success(Unit))
}
