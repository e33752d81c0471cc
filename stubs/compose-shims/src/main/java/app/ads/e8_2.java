package app.ads;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetDefaults;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.SecureFlagPolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shim under the obfuscated name that the app's lowered code calls (the shrinker had put these
 * Compose functions into a class of this package): b = {@code AnimatedVisibility(visibleState,
 * modifier, enter, exit, label, content)} with composer, changed and default masks; e = the same with
 * a Boolean {@code visible};
 * r = {@code dimensionResource(id)} with an explicit composer, the raw dp value.
 */
public final class e8_2 {
    private e8_2() {}

    public static void b(MutableTransitionState<Boolean> visibleState, Modifier modifier, EnterTransition enter,
                         ExitTransition exit, String label, Function3 content, Composer composer, int changed,
                         int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visibleState, modifier, enter, exit, label, content, composer,
                changed, defaults);
    }

    public static void e(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
                         Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed,
                defaults);
    }

    /**
     * k = material3's {@code ModalBottomSheetPopup(onDismissRequest, windowInsets, content)}, internal to
     * Kotlin callers: the served version takes the sheet's properties first (the defaults: inherit the
     * secure flag, focusable, dismissed by back), so the callers' changed groups move one parameter on.
     */
    @SuppressWarnings("unchecked")
    public static void k(Function0<?> onDismissRequest, WindowInsets windowInsets, Object content, Composer composer,
                         int changed) {
        ModalBottomSheet_androidKt.ModalBottomSheetPopup(
                ModalBottomSheetDefaults.INSTANCE.properties(SecureFlagPolicy.Inherit, true, true),
                (Function0<Unit>) onDismissRequest, windowInsets,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer,
                (changed & 1) | ((changed & ~1) << 3));
    }

    public static float r(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }
}
