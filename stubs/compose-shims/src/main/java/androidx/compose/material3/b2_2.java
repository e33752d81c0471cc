package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;
import shims.Lowered;

/**
 * Shim under the obfuscated name that the app's lowered code calls: a = material3's
 * {@code Surface(modifier, shape, color, contentColor, tonalElevation, content)} with composer, changed
 * and default masks (shadowElevation and border take their defaults).
 */
public final class b2_2 {
    private b2_2() {}

    private static final Method SURFACE = Lowered.mangled(SurfaceKt.class, "Surface", Modifier.class, Shape.class,
            long.class, long.class, float.class, float.class, androidx.compose.foundation.BorderStroke.class,
            Function2.class, Composer.class, int.class, int.class);

    public static void a(Modifier modifier, Shape shape, Object color, Object contentColor, float tonalElevation,
                         Function2 content, Composer composer, int changed, int defaults) {
        Lowered.call(SURFACE, modifier, shape, Lowered.rawLong(color), Lowered.rawLong(contentColor), tonalElevation, 0f,
                null, content, composer, changed, defaults | (1 << 5) | (1 << 6));
    }
}
