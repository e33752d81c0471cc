package images;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import coil.compose.SingletonAsyncImageKt;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import shims.Lowered;

/**
 * Shim under the renamed name that the app's lowered image code calls: show (and render, the same
 * call under the name another copy uses) = Coil's {@code AsyncImage(model, contentDescription,
 * modifier, onSuccess, contentScale)} with an explicit composer, its two changed masks and the
 * default mask (15224: placeholder, error, fallback, onLoading, onError, alignment, alpha,
 * colorFilter and filterQuality at their defaults).
 */
public final class RemoteImage {
    private RemoteImage() {}

    private static final Method ASYNC_IMAGE = Lowered.mangled(SingletonAsyncImageKt.class, "AsyncImage",
            Object.class, String.class, Modifier.class, Painter.class, Painter.class, Painter.class, Function1.class,
            Function1.class, Function1.class, Alignment.class, ContentScale.class, float.class, ColorFilter.class,
            int.class, Composer.class, int.class, int.class, int.class);

    public static void show(Object model, String contentDescription, Modifier modifier, Function1 onSuccess,
                            ContentScale contentScale, Composer composer, int changed, int changed1, int defaults) {
        Lowered.call(ASYNC_IMAGE, model, contentDescription, modifier, null, null, null, null, onSuccess, null, null,
                contentScale, 0f, null, 0, composer, changed, changed1, defaults);
    }

    public static void render(Object model, String contentDescription, Modifier modifier, Function1 onSuccess,
                              ContentScale contentScale, Composer composer, int changed, int changed1, int defaults) {
        show(model, contentDescription, modifier, onSuccess, contentScale, composer, changed, changed1, defaults);
    }
}
