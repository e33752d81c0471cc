package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Shim under the obfuscated name that the app's lowered layout code calls:
 * o = {@code modifierMaterializerOf(modifier)} (published API, internal to Kotlin callers).
 */
public final class a {
    private a() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function3<Object, Composer, Integer, Unit> o(Modifier modifier) {
        return (Function3) LayoutKt.modifierMaterializerOf(modifier);
    }

    /** m = {@code Modifier.layoutId(layoutId)} on the empty modifier. */
    public static Modifier m(Object layoutId) {
        return LayoutIdKt.layoutId(Modifier.Companion, layoutId);
    }
}
