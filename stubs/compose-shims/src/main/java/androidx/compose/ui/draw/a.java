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
 * f = {@code drawWithCache(onBuildDrawCache)}, h = {@code paint(painter, ...)} (the mask's bits 2 to 5 leave
 * alignment, contentScale, alpha and colorFilter at their defaults), i = {@code rotate(degrees)}.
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

    public static Modifier h(Modifier modifier, androidx.compose.ui.graphics.painter.Painter painter,
                             androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale,
                             float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, int defaults) {
        return PainterModifierKt.paint(modifier, painter, true,
                (defaults & 4) != 0 ? androidx.compose.ui.Alignment.Companion.getCenter() : alignment,
                (defaults & 8) != 0 ? androidx.compose.ui.layout.ContentScale.Companion.getInside() : contentScale,
                (defaults & 16) != 0 ? 1f : alpha,
                (defaults & 32) != 0 ? null : colorFilter);
    }

    public static Modifier i(Modifier modifier, float degrees) {
        return RotateKt.rotate(modifier, degrees);
    }
}
