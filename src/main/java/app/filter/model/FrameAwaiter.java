package app.filter.model;

import android.view.Choreographer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A two-argument suspend lambda whose body returns the Choreographer of the thread it runs on.
 * invoke does not reuse this object: it builds a fresh instance bound to the given continuation
 * and runs that instance's body at once with Unit as the incoming result.
 */
public final class FrameAwaiter extends SuspendLambda implements Function2<Object, Object, Object> {

    public FrameAwaiter(Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FrameAwaiter(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation frameContinuation = (Continuation) continuation;
        return new FrameAwaiter(frameContinuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so a failed resume surfaces as an exception
        // rather than as a Choreographer.
        ResultKt.throwOnFailure(obj);
        // Choreographer.getInstance is per thread and needs a Looper on the running thread.
        return Choreographer.getInstance();
    }
}
