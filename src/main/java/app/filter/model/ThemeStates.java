/*
 * Holds enabled and disabled screen content values. Each is built once at class load from its
 * content lambda, a false flag and a fixed number.
 */
package app.filter.model;

import app.ui.lambdas.ContentLambdas;
import app.ui.screens.ScreenContent;

public abstract class ThemeStates {
    public static final ScreenContent enabledState = com.bumptech.glide.f_2.z(false, 954879418, ContentLambdas.enabledContent);
    public static final ScreenContent disabledState = com.bumptech.glide.f_2.z(false, 1918065384, ContentLambdas.disabledContent);
}
