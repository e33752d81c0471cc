package t3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import coil.compose.SingletonAsyncImageKt;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import shims.Lowered;

/**
 * Shim under the obfuscated name that the app's lowered code calls: a = Coil's
 * {@code AsyncImage(model, contentDescription, modifier, transform)} with an explicit composer, its
 * changed mask and default mask (1016: onState, alignment, contentScale, alpha, colorFilter and
 * filterQuality at their defaults), or the content scale in the transform's place.
 */
public final class s_2 {
    private s_2() {}

    private static final Method ASYNC_IMAGE = Lowered.mangled(SingletonAsyncImageKt.class, "AsyncImage",
            Object.class, String.class, Modifier.class, Function1.class, Function1.class, Alignment.class,
            ContentScale.class, float.class, ColorFilter.class, int.class, Composer.class, int.class, int.class);

    public static void a(Object model, String contentDescription, Modifier modifier, Object transformOrScale,
                         Composer composer, int changed, int defaults) {
        // Some callers give the content scale in the transform's place (their default mask holds the transform).
        boolean scale = transformOrScale instanceof ContentScale;
        Lowered.call(ASYNC_IMAGE, model, contentDescription, modifier, scale ? null : transformOrScale, null, null,
                scale ? transformOrScale : null, 0f, null, 0, composer, changed, defaults);
    }
}
