package app.ui.image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import shims.Lowered;

/**
 * Shim under the renamed name that the app's lowered code calls: show = coil-compose's
 * {@code AsyncImage(model, contentDescription, modifier, onState = onState, contentScale = contentScale)}
 * with the singleton image loader and an explicit composer; the other arguments take their defaults
 * (the caller's masks are for its own parameter layout, so the changed masks passed on are 0).
 */
public final class RemoteImage {
    private RemoteImage() {}

    private static final Method ASYNC_IMAGE = Lowered.mangled(coil.compose.SingletonAsyncImageKt.class, "AsyncImage",
            Object.class, String.class, Modifier.class, Function1.class, Function1.class,
            androidx.compose.ui.Alignment.class, ContentScale.class, float.class,
            androidx.compose.ui.graphics.ColorFilter.class, int.class, boolean.class,
            coil.compose.EqualityDelegate.class, Composer.class, int.class, int.class, int.class);

    public static void show(Object model, String contentDescription, Modifier modifier, Function1 onState,
                            ContentScale contentScale, Composer composer, int changed, int changed1, int defaults) {
        // Defaulted: transform (bit 3), alignment (5), alpha (7), colorFilter (8), filterQuality (9),
        // clipToBounds (10), modelEqualityDelegate (11).
        int mask = (1 << 3) | (1 << 5) | (1 << 7) | (1 << 8) | (1 << 9) | (1 << 10) | (1 << 11);
        Lowered.call(ASYNC_IMAGE, model, contentDescription, modifier, null, onState, null, contentScale, 0f, null, 0,
                false, null, composer, 0, 0, mask);
    }
}
