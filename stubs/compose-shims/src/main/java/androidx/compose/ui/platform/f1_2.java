package androidx.compose.ui.platform;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.Owner;
import kotlin.jvm.functions.Function2;

/**
 * Shim under the obfuscated name that the app's lowered code calls: a = ui's
 * {@code ProvideCommonCompositionLocals(owner, uriHandler, content)} (internal to Kotlin callers,
 * public to Java) with an explicit composer.
 */
public final class f1_2 {
    private f1_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Owner owner, UriHandler uriHandler, Object content, Composer composer, int changed) {
        CompositionLocalsKt.ProvideCommonCompositionLocals(owner, uriHandler, (Function2) content, composer, changed);
    }
}
