package androidx.compose.foundation.layout;

/**
 * Shim under the obfuscated name that the app's lowered Box code reads: a = the BoxScope the
 * real Box hands its content (BoxScopeInstance, internal to Kotlin callers).
 */
public final class b_2 {
    private b_2() {}

    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
