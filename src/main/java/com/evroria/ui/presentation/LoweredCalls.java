/*
 * Forwards each call, with the caller's composer and changed mask unchanged, to the matching
 * function of PresentationScreensKt. All but GradientProgressBar call it directly;
 * GradientProgressBar goes through a Method that is looked up once and kept in a static field. The
 * class holds no other state, so its methods can be called in any order.
 */
package com.evroria.ui.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import shims.Lowered;

/**
 * Calls of this package's @Composable functions with an explicit composer and changed mask, as
 * the compiled functions take them: the lowered restart lambdas here (ComposableLambda,
 * SwitchableContent, ParamsUpdateFunction,
 * ComposableUpdateLambda, ComposableWrapperLambda) call through this class because Kotlin source can't
 * pass a composer to a @Composable function.
 */
final class LoweredCalls {
    /**
     * Every member is static, so the constructor is private and the class is never instantiated.
     */
    private LoweredCalls() {}

    /**
     * The lookup names the full parameter list, ending with composer and changed mask, so it only
     * matches a function of exactly that shape. It runs in the static initializer, so anything it
     * throws surfaces when the class first initializes.
     */
    private static final Method GRADIENT_PROGRESS_BAR = Lowered.mangled(PresentationScreensKt.class,
            "GradientProgressBar", MainViewModel.class, float.class, long.class, long.class,
            Composer.class, int.class);

    /**
     * The count state is typed MutableTransitionState<Integer> to match what
     * PresentationScreensKt.TemplateItem takes.
     */
    static void TemplateItem(app.template.model.TemplateItem item,
                             kotlin.jvm.functions.Function1<? super app.template.model.TemplateItem, Unit> onSelectTemplate,
                             androidx.compose.animation.core.MutableTransitionState<Integer> count, Composer composer,
                             int changed) {
        PresentationScreensKt.TemplateItem(item, onSelectTemplate, count, composer, changed);
    }

    static void LottieLoader(int raw, Composer composer, int changed) {
        PresentationScreensKt.LottieLoader(raw, composer, changed);
    }

    static void BackButton(Function0<Unit> onBackClick, Modifier modifier, Composer composer, int changed) {
        PresentationScreensKt.BackButton(onBackClick, modifier, composer, changed);
    }

    static void CloseButton(Function0<Unit> onBackClick, Modifier modifier, Composer composer, int changed) {
        PresentationScreensKt.CloseButton(onBackClick, modifier, composer, changed);
    }

    static void CancelPackLoader(Composer composer, int changed) {
        PresentationScreensKt.CancelPackLoader(composer, changed);
    }

    /**
     * The defaults mask travels alongside changed, and both are passed on untouched, so callers
     * must set them as the compiled LabelButton reads them.
     */
    static void LabelButton(int labelResId, boolean isDarkText, boolean isVisible, Function0<Unit> onClick,
                            String btnColor, Modifier modifier, Composer composer, int changed, int defaults) {
        PresentationScreensKt.LabelButton(labelResId, isDarkText, isVisible, onClick, btnColor, modifier, composer,
                changed, defaults);
    }

    static void GradientProgressBar(MainViewModel model, float progress, long color, long trackColor,
                                    Composer composer, int changed) {
        // Arguments follow the same order as the parameter types given for GRADIENT_PROGRESS_BAR,
        // so reordering either side breaks the match.
        Lowered.call(GRADIENT_PROGRESS_BAR, model, progress, color, trackColor, composer, changed);
    }
}
