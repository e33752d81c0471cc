package com.evroria.ui.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;

/**
 * The shimmer brushes of PresentationScreens.kt with an explicit composer, as the lowered item code
 * calls them: animatedFill = animatedShimmerBrush(width), staticFill = shimmerBrush().
 */
public final class PlaceholderFills {
    private PlaceholderFills() {}

    public static Brush animatedFill(float width, Composer composer) {
        return PresentationScreensKt.animatedShimmerBrush(width, composer, 0);
    }

    public static Brush staticFill(Composer composer) {
        return PresentationScreensKt.shimmerBrush(composer, 0);
    }
}
