package tf;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Shim under the obfuscated name that the app's lowered code calls: C = {@code stringResource(id)}
 * with an explicit composer.
 */
public final class a {
    private a() {}

    public static String C(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
