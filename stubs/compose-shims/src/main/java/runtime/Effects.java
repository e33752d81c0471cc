package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/**
 * Shim under the name that the app's lowered code calls: launchedEffect = Compose runtime's
 * LaunchedEffect(key, block) with an explicit composer.
 */
public final class Effects {
    private Effects() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
