package w0;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import shims.Lowered;

/**
 * Shim under the obfuscated name that the app's lowered lazy-list code calls: the default-argument
 * forms of {@code LazyListScope}'s DSL (Java can't name the synthetic {@code $default} methods).
 * b = {@code items(count, key, contentType, itemContent)}, c = {@code item(key, contentType,
 * content)}, each with its default mask (the contentType the app never passes is defaulted).
 */
public final class v_2 {
    private v_2() {}

    public static void b(LazyListScope scope, int count, Function1<?, ?> key, Object itemContent, int defaults) {
        Lowered.call(Lowered.method(LazyListScope.class, "items$default", LazyListScope.class, int.class,
                Function1.class, Function1.class, Function4.class, int.class, Object.class),
                scope, count, key, null, itemContent, defaults, null);
    }

    public static void c(LazyListScope scope, Object key, Object content, int defaults) {
        Lowered.call(Lowered.method(LazyListScope.class, "item$default", LazyListScope.class, Object.class,
                Object.class, Function3.class, int.class, Object.class),
                scope, key, null, content, defaults, null);
    }
}
