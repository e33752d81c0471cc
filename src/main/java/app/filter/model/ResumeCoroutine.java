/*
 * Continuation frame for a suspending runFrame call on FrameSource. It records the resumed result
 * and calls owner.runFrame again with itself, so execution continues from the state held in label.
 */
package app.filter.model;

import app.coroutines.Continuation;
import app.coroutines.jvm.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class ResumeCoroutine extends ContinuationImpl {
    public int label;
    public Object result;
    public final FrameSource owner;
    public Function1 transform;
    public FrameSource receiver;

    public ResumeCoroutine(FrameSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, so runFrame can tell that this
        // frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runFrame(this, null);
    }
}
