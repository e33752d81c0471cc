package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.jvm.functions.Function2;
import shims.Lowered;

/**
 * Shim under the obfuscated name that the app's lowered code calls (not image-loading code):
 * f = Compose's DialogLayout(modifier, content) with an explicit composer and changed/default
 * masks (private to the dialog's file; reached through the accessor its compiler emits).
 */
public final class c_2 {
    private c_2() {}

    public static void f(Modifier modifier, Object content, Composer composer, int changed, int defaults) {
        Lowered.call(Lowered.method(AndroidDialog_androidKt.class, "access$DialogLayout", Modifier.class,
                Function2.class, Composer.class, int.class, int.class), modifier, content, composer, changed, defaults);
    }
}
