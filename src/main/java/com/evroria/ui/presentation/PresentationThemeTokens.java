/*
 * Holds three static values built once at class load. Each comes from the same f_2.z call, given a
 * false flag, a fixed int key and a content object.
 */
package com.evroria.ui.presentation;

import androidx.compose.material3.b0_2;
import app.profile.interop.PopupLambdas;

public abstract class PresentationThemeTokens
{
    public static final r1.d_2 primaryToken = com.bumptech.glide.f_2.z(false, -1366332097, PopupLambdas.popupContentA);
    public static final r1.d_2 secondaryToken = com.bumptech.glide.f_2.z(false, -844158168, PopupLambdas.popupContentB);
    public static final r1.d_2 tertiaryToken = com.bumptech.glide.f_2.z(false, 996559424, b0_2.y0);
}
