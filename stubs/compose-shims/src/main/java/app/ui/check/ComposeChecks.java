package app.ui.check;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

/**
 * Shim under the renamed name that the app's lowered layout code calls: composable runtime
 * helpers that Kotlin source can't call with an explicit composer (the same pair as z.f_2).
 * compositeKeyHash = currentCompositeKeyHash, invalidApplier = invalidApplier.
 */
public final class ComposeChecks {
    private ComposeChecks() {}

    public static int compositeKeyHash(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
