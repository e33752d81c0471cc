/*
 * Starts AccessTokenFetchE as a child job in the scope it receives, then suspends until that job
 * has finished, so its caller resumes only afterwards. create saves the receiver scope and invoke
 * runs create and then invokeSuspend. Label 0 launches the child and joins it; label 1 is the
 * resume after the join.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.billing3

import app.flow.UserDataRequestModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AccessTokenFetchEJoin(
    private val holder: Ref.ObjectRef<Any?>,
    private val repository: PaymentRepository,
    private val flow: UserDataRequestModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope?, Continuation<Unit?>?, Any?> {
    /**
     * 0 before launching and 1 while waiting on join; other values throw.
     */
    private var label: Int = 0

    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so an instance built directly
     * through the constructor fails on its first step.
     */
    private var scope: Any? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val suspendFun = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Rethrows only a failure handed to this resume; the child's result is not read here.
            `$result`.getOrThrow()
        } else {
            `$result`.getOrThrow()
            // The child gets a null completion; launch supplies its own when it starts the block.
            val launched =
                (scope as CoroutineScope).launch(
                    block = AccessTokenFetchE(holder, repository, flow, null) as (suspend CoroutineScope.() -> Unit)
                )
            label = 1
            // Waits for the launched job with this lambda as the continuation
            if ((launched::join).startCoroutineUninterceptedOrReturn(this) === suspendFun) {
                return suspendFun
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit?> {
        val join = AccessTokenFetchEJoin(holder, repository, flow, completion as Continuation<Any?>)
        join.scope = value
        return join
    }

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Unit?>?) =
        (create(p1, p2 as Continuation<*>) as AccessTokenFetchEJoin).invokeSuspend(Result.success(Unit))
}
