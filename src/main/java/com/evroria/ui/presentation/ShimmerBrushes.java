package com.evroria.ui.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;

/**
 * The shimmer brushes of PresentationScreens.kt with an explicit composer, as the lowered item code
 * calls them: loadingBrush = animatedShimmerBrush(width), idleBrush = shimmerBrush().
 */
public final class ShimmerBrushes {
    private ShimmerBrushes() {}

    public static Brush idleBrush(Composer composer) {
        return PresentationScreensKt.shimmerBrush(composer, 0);
    }

    public static Brush loadingBrush(float width, Composer composer) {
        return PresentationScreensKt.animatedShimmerBrush(width, composer, 0);
    }
}
