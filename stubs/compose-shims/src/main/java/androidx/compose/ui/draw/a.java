package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import shims.Lowered;

/**
 * Shim under the obfuscated name that the app's lowered code calls: ui's draw modifiers.
 * a = {@code alpha(alpha)}, b = {@code shadow(elevation)} (the shape and clip at their defaults;
 * the int the caller passes is the default mask), c = {@code clip(shape)},
 * f = {@code drawWithCache(onBuildDrawCache)}.
 */
public final class a {
    private a() {}

    public static Modifier a(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static Modifier b(Modifier modifier, float elevation, int defaults) {
        return (Modifier) Lowered.call(Lowered.mangled(ShadowKt.class, "shadow", Modifier.class, float.class,
                Shape.class, boolean.class), modifier, elevation, RectangleShapeKt.getRectangleShape(), elevation > 0f);
    }

    public static Modifier c(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier f(Modifier modifier, Function1 onBuildDrawCache) {
        return DrawModifierKt.drawWithCache(modifier, onBuildDrawCache);
    }
}
