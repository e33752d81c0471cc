/*
 * Exposes three header composables of PresentationScreensKt under lower-case public names. Each
 * passes its int argument, separator flag, modifier, back callback, composer and changed mask
 * through unchanged and in the same order.
 */
package com.evroria.ui.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The headers of PresentationScreens.kt with an explicit composer and changed mask, as the lowered
 * header lambda (SwitchableComposable) calls them.
 */
public final class LoweredHeaders {
    /**
     * Only static forwarders live here, so the constructor is private.
     */
    private LoweredHeaders() {}

    public static void headerWithSubtitle(int res, boolean isSeparatorBelow, Modifier modifier, Function0<Unit> onBackClick,
                                          Composer composer, int changed) {
        PresentationScreensKt.HeaderWithSubtitle(res, isSeparatorBelow, modifier, onBackClick, composer, changed);
    }

    /**
     * The int named text goes in the first argument position of HeaderWithTextAndBack. As in the
     * other two forwarders, it is handed on unchanged.
     */
    public static void headerWithTextAndBack(int text, boolean isSeparatorBelow, Modifier modifier, Function0<Unit> onBackClick,
                                             Composer composer, int changed) {
        PresentationScreensKt.HeaderWithTextAndBack(text, isSeparatorBelow, modifier, onBackClick, composer, changed);
    }

    public static void headerWithTitle(int res, boolean isSeparatorBelow, Modifier modifier, Function0<Unit> onBackClick,
                                       Composer composer, int changed) {
        PresentationScreensKt.HeaderWithTitle(res, isSeparatorBelow, modifier, onBackClick, composer, changed);
    }
}
