/*
 * Holds the saved state of a suspended addUserProfile call. When resumed, it records the outcome,
 * marks its state and calls that repository method again with itself as continuation and a null
 * request.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.billing3

import app.flow.UserDataRequestModel
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class YResumeContinuation(
    private val repository: PaymentRepository,
    completion: kotlin.coroutines.Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * value, flow and holder are never touched inside this class; only result and state change
     * here.
     */
    var value: Any? = null

    var flow: UserDataRequestModel? = null

    var holder: Ref.ObjectRef<Any?>? = null

    var result: Any? = null

    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the lower bits: a state of 1 becomes -2147483647.
        this.state = this.state or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation as its saved state
        return (repository::addUserProfile as (UserDataRequestModel?, kotlin.coroutines.Continuation<Any?>) -> Any?)(null, this)
    }
}
