/*
 * Runs l0.b with the float m0 as a one-step coroutine: invoke makes a fresh copy through create
 * and starts it with Unit, and invokeSuspend picks up from the label kept in k0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS") // SuspendLambda and LazyLayoutSemanticState are internal to their libraries
package androidx.compose.foundation.lazy.layout

import kotlinx.coroutines.CoroutineScope

import app.util3.z0_2

class n0_2(
    @JvmField val l0: l0_2,
    @JvmField val m0: Float,
    completion: ak.f_2?,
) : ck.i_2(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField var k0 = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as ak.f_2) as n0_2).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = bk.a.COROUTINE_SUSPENDED
        val label = k0
        if (label != 0) {
            // Any label other than 0 or 1 means a resume with no start, and it fails.
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            z0_2.h(result)
        } else {
            z0_2.h(result)
            // The label moves to 1 before the call, so a resume after suspension takes the label-1
            // branch instead of calling b again.
            k0 = 1
            if (l0.b(m0, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        n0_2(l0, m0, completion as ak.f_2)
}
