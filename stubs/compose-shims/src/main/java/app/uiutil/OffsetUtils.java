package app.uiutil;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import shims.Lowered;

/**
 * Shim under the renamed name that the app's lowered layout code calls, handing on to the real
 * library: set = {@code Updater.set(value, block)} on the node being emitted (as i9.b_2.A),
 * sp = {@code Int.sp} (the raw TextUnit), verticalGrid = {@code LazyVerticalGrid} with its
 * arguments in the order the lowered code passes them.
 */
public final class OffsetUtils {
    private OffsetUtils() {}

    private static final Method SET =
            Lowered.method(Updater.class, "set-impl", Composer.class, Object.class, Function2.class);

    public static void set(Composer composer, Object value, Function2 block) {
        Lowered.call(SET, composer, value, block);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static void verticalGrid(int changed, int defaults, PaddingValues contentPadding,
                                    Arrangement.Vertical verticalArrangement,
                                    Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior,
                                    GridCells columns, LazyGridState state, Composer composer, Modifier modifier,
                                    Function1 content, boolean reverseLayout, boolean userScrollEnabled) {
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
