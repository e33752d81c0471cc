package com.evroria.ui.presentation;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.template.model.TemplateItem;
import com.evroria.legacy.app.viewmodel.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The screens of PresentationScreens.kt under the names the lowered restart lambdas (lazy layout's
 * k0_2) call them by, with an explicit composer and changed mask: StateContent is a selectable
 * template card (TemplateItem), ViewModelContent the video view that plays a file path (PathVideoView).
 */
public final class PresentationScreens {
    private PresentationScreens() {}

    @SuppressWarnings("unchecked")
    public static void StateContent(TemplateItem item, Function1<?, ?> onSelectTemplate, Object count, Composer composer,
                                    int changed) {
        PresentationScreensKt.TemplateItem(item, (Function1<? super TemplateItem, Unit>) onSelectTemplate,
                (MutableTransitionState<Integer>) count, composer, changed);
    }

    public static void ViewModelContent(MainViewModel viewModel, String path, Modifier modifier, Composer composer,
                                        int changed) {
        PresentationScreensKt.PathVideoView(viewModel, path, modifier, composer, changed);
    }
}
