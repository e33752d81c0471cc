package com.bumptech.glide;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import shims.Lowered;

/**
 * Shim under the obfuscated name that the app's lowered code calls (not image-loading code):
 * g = Compose material's Surface(modifier, shape, color, contentColor, border, elevation, content)
 * with its composer, changed and default masks. That material library isn't served, so the
 * surface is drawn by material3's Surface, each defaulted argument taking material's default.
 * n = navigation-compose's NavGraphBuilder.composable(route, content): registers a destination
 * with no arguments, deep links or transitions of its own.
 */
public final class d_2 {
    private d_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void g(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border,
                         float elevation, Function2 content, Composer composer, int changed, int defaults) {
        Modifier m = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        Shape s = (defaults & 2) != 0 || shape == null ? RectangleShapeKt.getRectangleShape() : shape;
        long cc = (defaults & 8) != 0
                ? (Long) Lowered.call(Lowered.mangled(ColorSchemeKt.class, "contentColorFor", long.class, Composer.class, int.class), color, composer, 0)
                : contentColor;
        BorderStroke b = (defaults & 16) != 0 ? null : border;
        float e = (defaults & 32) != 0 ? 0f : elevation;
        Lowered.call(Lowered.mangled(SurfaceKt.class, "Surface", Modifier.class, Shape.class, long.class, long.class,
                float.class, float.class, BorderStroke.class, Function2.class, Composer.class, int.class, int.class),
                m, s, color, cc, 0f, e, b, content, composer, 0, 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void n(NavGraphBuilder builder, String route, Object content) {
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(), null, null,
                null, null, (Function4) content);
    }
}
