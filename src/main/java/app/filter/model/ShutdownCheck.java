/*
 * A two-argument suspend predicate that reports whether a LifecycleState is ShutDown. invoke
 * creates a new instance bound to the state and the continuation, then runs its body at once with
 * Unit.
 */
package app.filter.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShutdownCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value under test, set by create; it has to be a LifecycleState.
     */
    public Object state;

    public ShutdownCheck(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object state0, Object continuation) {
        // The cast to LifecycleState fails with ClassCastException for any other argument type.
        return ((ShutdownCheck) create((LifecycleState) state0, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the state is tested.
        ResultKt.throwOnFailure(obj);
        // Every other state, including ShuttingDown, yields false.
        return (LifecycleState) this.state == LifecycleState.ShutDown;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        ShutdownCheck check = new ShutdownCheck(continuation);
        check.state = state;
        return check;
    }
}
