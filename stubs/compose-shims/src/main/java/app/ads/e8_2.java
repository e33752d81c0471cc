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

    /**
     * j = material3's {@code ModalBottomSheet(onDismissRequest, modifier, sheetState, shape, containerColor,
     * contentColor, tonalElevation, scrimColor, dragHandle, windowInsets, content)} with composer, changed and
     * default masks. The served version adds sheetMaxWidth after sheetState and properties before content,
     * both left at their defaults; the callers' default bits move to the served positions and the changed
     * masks are passed as uncertain (only the force bit is kept).
     */
    public static void j(Function0<?> onDismissRequest, Modifier modifier, Object sheetState, Object shape,
                         long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
                         Object windowInsets, Object content, Composer composer, int changed, int changed1, int defaults) {
        int served = (defaults & 0x7) | (((defaults >> 3) & 0x7F) << 4) | (((defaults >> 10) & 1) << 12)
                | (1 << 3) | (1 << 11);
        java.lang.reflect.Method method = shims.Lowered.mangled(ModalBottomSheet_androidKt.class, "ModalBottomSheet",
                Function0.class, Modifier.class, androidx.compose.material3.SheetState.class, float.class,
                androidx.compose.ui.graphics.Shape.class, long.class, long.class, float.class, long.class, Function2.class,
                WindowInsets.class, androidx.compose.material3.ModalBottomSheetProperties.class, Function3.class,
                Composer.class, int.class, int.class, int.class);
        shims.Lowered.call(method, onDismissRequest, modifier, sheetState, 0f, shape, containerColor, contentColor,
                tonalElevation, scrimColor, dragHandle, windowInsets, null, content, composer, changed & 1, 0, served);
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

    public static void e(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
                         Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed,
                defaults);
    }

    public static float r(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }
}
