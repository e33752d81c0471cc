package app.filter.model;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * A clock that can be used to synchronize work with frames.
 */
public interface FrameClock extends CoroutineContext.Element {

    /**
     * Every clock uses this same key, so a coroutine context holds at most one FrameClock.
     */
    @Override
    default CoroutineContext.Key getKey() {
        return MonotonicFrameClock.Key;
    }

    Object runFrame(Continuation continuation, Function1 onFrame);

    static int initialId() {
        return 0;
    }

    /**
     * Always 0.
     */
    int INITIAL_ID = initialId();
}
