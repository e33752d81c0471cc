package androidx.compose.foundation.gestures;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The tap detector's own press-scope jobs, package-private in the library, handed out for
 * FlowLambda kind 11 (gestures.TapState = PressGestureScopeImpl, TapPrimaryJob = the
 * release job detectTapGestures$2$1$9$1, TapSecondaryJob = the cancel job $9$2).
 */
public final class TapJobs {
    private TapJobs() {}

    public static Function2 release(Object pressScope, Continuation completion) {
        return new TapGestureDetectorKt$detectTapGestures$2$1$9$1((PressGestureScopeImpl) pressScope, completion);
    }

    public static Function2 cancel(Object pressScope, Continuation completion) {
        return new TapGestureDetectorKt$detectTapGestures$2$1$9$2((PressGestureScopeImpl) pressScope, completion);
    }
}
