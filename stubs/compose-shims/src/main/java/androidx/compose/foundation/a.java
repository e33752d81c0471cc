package androidx.compose.foundation;

import shims.Lowered;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function1;

/**
 * Shim under the obfuscated name that the app's lowered code calls: a = {@code BorderStroke(width, color)},
 * b = {@code Canvas(modifier,
 * onDraw)}, c = {@code Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
 * colorFilter)}, each with composer, changed mask (and default mask for Image).
 * e = {@code background(brush, shape, alpha)} with a default mask, g = {@code background(color)},
 * i = {@code border(width, color, shape)}, l = {@code clickable(interactionSource, indication,
 * enabled, onClick)} and m = {@code clickable(enabled, onClick)}, each with a default mask (onClickLabel
 * and role are left at their defaults).
 */
public final class a {
    private a() {}

    public static void b(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                         ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer,
                         int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                composer, changed, defaults);
    }

    public static Modifier e(Modifier modifier, Brush brush, Shape shape, int defaults) {
        return BackgroundKt.background(modifier, brush,
                (defaults & 2) != 0 ? androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape() : shape,
                1f);
    }

    public static Modifier g(Modifier modifier, long color) {
        return (Modifier) Lowered.call(Lowered.mangled(BackgroundKt.class, "background", Modifier.class, long.class,
                Shape.class), modifier, color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
    }

    // i(modifier, width, color, shape) with a whole-dp width and a Color object, as the plan page's popup passes them
    public static Modifier i(Modifier modifier, int width, Object color, Shape shape) {
        return i(modifier, (float) width, Lowered.rawLong(color), shape);
    }

    public static Modifier i(Modifier modifier, float width, long color, Shape shape) {
        return (Modifier) Lowered.call(Lowered.mangled(BorderKt.class, "border", Modifier.class, float.class, long.class,
                Shape.class), modifier, width, color, shape);
    }

    public static Modifier l(Modifier modifier, MutableInteractionSource interactionSource, Indication indication,
                             boolean enabled, Function0 onClick, int defaults) {
        return (Modifier) Lowered.call(Lowered.method(ClickableKt.class, "clickable-O2vRcR0$default", Modifier.class,
                MutableInteractionSource.class, Indication.class, boolean.class, String.class,
                androidx.compose.ui.semantics.Role.class, Function0.class, int.class, Object.class),
                modifier, interactionSource, indication, enabled, null, null, onClick, defaults, null);
    }

    public static Modifier m(Modifier modifier, boolean enabled, Function0 onClick, int defaults) {
        return (Modifier) Lowered.call(Lowered.method(ClickableKt.class, "clickable-XHw0xAI$default", Modifier.class,
                boolean.class, String.class, androidx.compose.ui.semantics.Role.class, Function0.class, int.class,
                Object.class), modifier, enabled, null, null, onClick, defaults, null);
    }

    // f = background(color, shape); the colour comes raw (long) or boxed (Color)
    public static Modifier f(Modifier modifier, Object color, Shape shape) {
        return (Modifier) Lowered.call(Lowered.mangled(BackgroundKt.class, "background", Modifier.class, long.class,
                Shape.class), modifier, Lowered.rawLong(color), shape);
    }

    // o = rememberScrollState(0) with an explicit composer
    public static ScrollState o(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    // q = verticalScroll(state) with the other arguments at their defaults
    public static Modifier q(Modifier modifier, ScrollState state) {
        return (Modifier) Lowered.call(Lowered.method(ScrollKt.class, "verticalScroll$default", Modifier.class,
                ScrollState.class, boolean.class, androidx.compose.foundation.gestures.FlingBehavior.class, boolean.class,
                int.class, Object.class), modifier, state, false, null, false, 14, null);
    }

    public static BorderStroke a(float width, long color) {
        return (BorderStroke) Lowered.call(Lowered.mangled(BorderStrokeKt.class, "BorderStroke", float.class, long.class),
                width, color);
    }
}
