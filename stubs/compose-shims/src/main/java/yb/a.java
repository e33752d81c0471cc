package yb;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;
import shims.Lowered;

/**
 * Shim under the obfuscated name that the app's lowered code calls: a = material3's
 * {@code HorizontalDivider(modifier, thickness, color)} with an explicit composer, changed mask and
 * default mask.
 */
public final class a {
    private a() {}

    private static final Method DIVIDER = Lowered.mangled(DividerKt.class, "HorizontalDivider", Modifier.class,
            float.class, long.class, Composer.class, int.class, int.class);

    public static void a(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Lowered.call(DIVIDER, modifier, thickness, color, composer, changed, defaults);
    }
}
