package app.subscription2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

/**
 * Calls of composable lambdas with the composer and change flags as the compiled lambda takes them. A
 * composable lambda (ComposableLambdaImpl) implements every FunctionN; Kotlin's cast to a 4-argument function
 * type checks the first of them (arity 2) and fails, Java's cast to Function4 checks that interface alone.
 */
final class LoweredCalls {
    private LoweredCalls() {}

    @SuppressWarnings("unchecked")
    static void invoke(Object content, LazyItemScope scope, int index, Composer composer, int changed) {
        ((Function4<Object, Object, Object, Object, Object>) content).invoke(scope, index, composer, changed);
    }
}
