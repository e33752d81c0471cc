/*
 * Scrolls a lazy grid to its first item as a hand-built coroutine. The file's suppressions let it
 * subclass the library's internal SuspendLambda. Each invoke makes a fresh copy through create and
 * runs invokeSuspend on it. The label field records whether the scroll has already started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.feed

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the grid back to its first item, as ScrollableButtonList's button does (launched by
 * DispatchingLambda case 25); label 0 starts the scroll and label 1 resumes after it.
 */
internal class GridScrollTask(
    val gridState: LazyGridState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GridScrollTask(gridState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as GridScrollTask).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // The label is set to 1 before starting, so that a scroll which suspends resumes
                // into branch 1, which only checks the result.
                val outcome = suspend { gridState.animateScrollToItem(0) }.startCoroutineUninterceptedOrReturn(this)
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Rethrows any failure the scroll resumed with, such as cancellation, instead of
            // returning Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
