package z;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

/**
 * Shim under the obfuscated name that the app's lowered code calls: composable runtime helpers
 * that Kotlin source can't call with an explicit composer. n = currentCompositeKeyHash,
 * q = invalidApplier.
 */
public final class f_2 {
    private f_2() {}

    public static int n(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    public static void q() {
        ComposablesKt.invalidApplier();
    }
}
