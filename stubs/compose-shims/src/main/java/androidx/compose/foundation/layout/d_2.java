package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import shims.Lowered;

/**
 * Shim under the obfuscated name that the app's lowered code calls: foundation-layout's size
 * modifiers. a = {@code defaultMinSize(minWidth, minHeight)}, c = {@code fillMaxSize()},
 * d = {@code fillMaxWidth(fraction)}, e = {@code fillMaxWidth()}, f = {@code height(height)},
 * i = {@code size(size)}.
 */
public final class d_2 {
    private d_2() {}

    public static Modifier a(Modifier modifier, float minWidth, float minHeight) {
        return (Modifier) Lowered.call(Lowered.mangled(SizeKt.class, "defaultMinSize", Modifier.class, float.class,
                float.class), modifier, minWidth, minHeight);
    }

    public static Modifier c(Modifier modifier) {
        return SizeKt.fillMaxSize(modifier, 1f);
    }

    public static Modifier d(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier e(Modifier modifier) {
        return SizeKt.fillMaxWidth(modifier, 1f);
    }

    public static Modifier f(Modifier modifier, float height) {
        return (Modifier) Lowered.call(Lowered.mangled(SizeKt.class, "height", Modifier.class, float.class),
                modifier, height);
    }

    public static Modifier i(Modifier modifier, float size) {
        return (Modifier) Lowered.call(Lowered.mangled(SizeKt.class, "size", Modifier.class, float.class),
                modifier, size);
    }
}
