/*
 * Resumes a waiting continuation with the result of a per-frame block. When the Choreographer
 * delivers a frame, doFrame passes the frame time to the block and resumes the continuation with
 * the block's return value, or with a failure built from whatever it threw.
 */
package app.filter.model;

import android.view.Choreographer;

import app.lang.Outcome;
import app.util3.CartScreensKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class FrameCallback implements Choreographer.FrameCallback {

    public final CancellableContinuation continuation;
    public final Function1 block;

    public FrameCallback(CancellableContinuationImpl continuation, Function1 block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long timeNanos) {
        FrameDispatcher dispatcher = FrameDispatcher.INSTANCE;

        Function1 frameBlock = this.block;
        Object result;
        try {
            Outcome.Companion companion = Outcome.COMPANION;
            // The frame time in nanoseconds is boxed to a Long when passed to the block.
            result = frameBlock.invoke(timeNanos);
        } catch (Throwable throwable) {
            Outcome.Companion companion = Outcome.COMPANION;
            // Catching Throwable means the continuation is still resumed when the block throws, so
            // the waiting coroutine is not left suspended.
            result = CartScreensKt.createFailure(throwable);
        }
        this.continuation.resumeWith(result);
    }
}
