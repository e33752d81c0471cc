package i9;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;
import shims.Lowered;

/**
 * Shim under the obfuscated name that the app's lowered layout code calls:
 * A = {@code Updater.set(value, block)} on the node being emitted (a value-class member, so
 * neither Kotlin source nor Java can name it directly); r = {@code n.sp}, the raw TextUnit of an
 * integer size in sp; q = {@code v.sp}, the same for a Float size.
 */
public final class b_2 {
    private b_2() {}

    private static final Method SET =
            Lowered.method(Updater.class, "set-impl", Composer.class, Object.class, Function2.class);

    public static void A(Composer composer, Object value, Function2 block) {
        Lowered.call(SET, composer, value, block);
    }

    public static long r(int value) {
        return app.uiutil.OffsetUtils.sp(value);
    }

    public static long q(float value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
