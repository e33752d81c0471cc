package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function1;

/**
 * Shim under the obfuscated name that the app's lowered code calls: b = {@code Canvas(modifier,
 * onDraw)}, c = {@code Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
 * colorFilter)}, each with composer, changed mask (and default mask for Image).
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
}
