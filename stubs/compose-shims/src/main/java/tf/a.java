package tf;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Shim under the obfuscated name that the app's lowered code calls: C = {@code stringResource(id)}
 * with an explicit composer; B = {@code snapshotFlow(block)}.
 */
public final class a {
    private a() {}

    public static <T> Flow<T> B(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    public static String C(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
