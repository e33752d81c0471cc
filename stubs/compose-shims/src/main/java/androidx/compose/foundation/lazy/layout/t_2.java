package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.SubcomposeLayoutState;

/**
 * Shim under the obfuscated name that the app's lowered code calls: g = foundation's
 * {@code LazyLayoutPrefetcher(prefetchState, itemContentFactory, subcomposeLayoutState)} (internal
 * to Kotlin callers, public to Java) with an explicit composer.
 */
public final class t_2 {
    private t_2() {}

    public static void g(LazyLayoutPrefetchState prefetchState, LazyLayoutItemContentFactory itemContentFactory,
                         SubcomposeLayoutState subcomposeLayoutState, Composer composer, int changed) {
        LazyLayoutPrefetcher_androidKt.LazyLayoutPrefetcher(prefetchState, itemContentFactory, subcomposeLayoutState,
                composer, changed);
    }
}
