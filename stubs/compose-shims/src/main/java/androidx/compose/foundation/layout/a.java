package androidx.compose.foundation.layout;

import shims.Lowered;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Shim under the obfuscated name that the app's lowered code calls: d = {@code Spacer(modifier)}
 * with an explicit composer.
 * f = {@code aspectRatio(ratio, matchHeightConstraintsFirst)}, s = {@code padding(all)},
 * w = {@code padding(start, top, end, bottom)} with a default mask.
 */
public final class a {
    private a() {}

    public static void d(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    public static Modifier f(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return AspectRatioKt.aspectRatio(modifier, ratio, matchHeightConstraintsFirst);
    }

    public static Modifier s(Modifier modifier, float all) {
        return (Modifier) Lowered.call(Lowered.mangled(PaddingKt.class, "padding", Modifier.class, float.class),
                modifier, all);
    }

    public static Modifier w(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return (Modifier) Lowered.call(Lowered.method(PaddingKt.class, "padding-qDBjuR0$default", Modifier.class,
                float.class, float.class, float.class, float.class, int.class, Object.class),
                modifier, start, top, end, bottom, defaults, null);
    }

    // p = offset(x, y)
    public static Modifier p(Modifier modifier, float x, float y) {
        return (Modifier) Lowered.call(Lowered.mangled(OffsetKt.class, "offset", Modifier.class, float.class, float.class),
                modifier, x, y);
    }

    // u = padding(horizontal, vertical) with a default mask
    public static Modifier u(Modifier modifier, float horizontal, float vertical, int defaults) {
        return (Modifier) Lowered.call(Lowered.method(PaddingKt.class, "padding-VpY3zN4$default", Modifier.class,
                float.class, float.class, int.class, Object.class), modifier, horizontal, vertical, defaults, null);
    }

    // v = padding(start, top, end, bottom)
    public static Modifier v(Modifier modifier, float start, float top, float end, float bottom) {
        return (Modifier) Lowered.call(Lowered.mangled(PaddingKt.class, "padding", Modifier.class, float.class,
                float.class, float.class, float.class), modifier, start, top, end, bottom);
    }

    // h = calculateEndPadding(layoutDirection), in raw dp
    public static float h(PaddingValues padding, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return PaddingKt.calculateEndPadding(padding, layoutDirection);
    }

    // i = calculateStartPadding(layoutDirection), in raw dp
    public static float i(PaddingValues padding, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return PaddingKt.calculateStartPadding(padding, layoutDirection);
    }
}
