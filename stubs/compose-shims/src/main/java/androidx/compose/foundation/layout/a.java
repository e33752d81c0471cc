package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Shim under the obfuscated name that the app's lowered code calls: d = {@code Spacer(modifier)}
 * with an explicit composer.
 */
public final class a {
    private a() {}

    public static void d(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
