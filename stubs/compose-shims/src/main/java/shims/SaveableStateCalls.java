package shims;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shim helper, not app code: runtime-saveable's {@code SaveableStateHolder.SaveableStateProvider(key,
 * content)} with an explicit composer, as the app's lowered restart lambdas call it.
 */
public final class SaveableStateCalls {
    private SaveableStateCalls() {}

    @SuppressWarnings("unchecked")
    public static void saveableStateProvider(SaveableStateHolder holder, Object key, Object content, Composer composer,
                                             int changed) {
        holder.SaveableStateProvider(key, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed);
    }
}
