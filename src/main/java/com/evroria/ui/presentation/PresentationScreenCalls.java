package com.evroria.ui.presentation;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * PresentationScreens.kt's functions under the names the app's lowered code calls them by
 * (PresentationScreensKt, which Kotlin source can't name, joins this class in Joins.kt), with an
 * explicit composer and changed/default masks where they are composable:
 * primaryButton = LabelButton, secondaryButton = LabelButton with its label shown and the
 * default colour, loadingBrush = animatedShimmerBrush, idleBrush = shimmerBrush, closeButton =
 * CloseButton, CustomPackItem = BackButton (the custom-pack flow's way out: its action returns to
 * the regular flow).
 */
public final class PresentationScreenCalls {
    private PresentationScreenCalls() {}

    public static void primaryButton(int labelResId, boolean enabled, boolean isVisible, Function0<Unit> onClick,
                                     String btnColor, Modifier modifier, Composer composer, int changed, int defaults) {
        PresentationScreensKt.LabelButton(labelResId, enabled, isVisible, onClick, btnColor, modifier, composer,
                changed, defaults);
    }

    public static void secondaryButton(int labelResId, Function0<Unit> onClick, Modifier modifier, boolean enabled,
                                       Composer composer, int changed, int defaults) {
        PresentationScreensKt.LabelButton(labelResId, enabled, true, onClick, null, modifier, composer, 0, 1 << 4);
    }

    public static Brush loadingBrush(float width, Composer composer) {
        return PresentationScreensKt.animatedShimmerBrush(width, composer, 0);
    }

    public static Brush idleBrush(Composer composer) {
        return PresentationScreensKt.shimmerBrush(composer, 0);
    }

    public static void showToast(Context context, String message) {
        PresentationScreensKt.showToast(context, message);
    }

    /** showError(error, context, viewModel, lifecycleOwner): an answer's error shown, or the session ended (handleError). */
    public static void showError(app.domain.interactors.ZionError error, Context context,
                                 com.evroria.legacy.app.viewmodel.MainViewModel viewModel,
                                 androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        PresentationScreensKt.handleError(error, context, viewModel, lifecycleOwner);
    }

    public static void closeButton(Function0<Unit> onClose, Modifier modifier, Composer composer, int changed) {
        PresentationScreensKt.CloseButton(onClose, modifier, composer, changed);
    }

    public static void CustomPackItem(Function0<Unit> onBack, Modifier modifier, Composer composer, int changed) {
        PresentationScreensKt.BackButton(onBack, modifier, composer, changed);
    }
}
