package app.ads;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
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

    public static float r(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }
}
