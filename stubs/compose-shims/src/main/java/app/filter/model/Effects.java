package app.filter.model;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/**
 * Shim under the renamed name that the app's lowered code calls: launched = {@code LaunchedEffect(key, block)}
 * with an explicit composer.
 */
public final class Effects {
    private Effects() {}

    public static void launched(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
