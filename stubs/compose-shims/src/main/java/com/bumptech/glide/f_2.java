package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;

/**
 * Shim under the obfuscated name that the app's lowered code calls (not image-loading code):
 * h = navigation-compose's NavHost(navController, startDestination, modifier, contentAlignment,
 * route, enter/exit/popEnter/popExit transitions, builder) with its composer, changed and default
 * masks, handed on unchanged.
 */
public final class f_2 {
    private f_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void h(NavHostController navController, String startDestination, Modifier modifier,
                         Alignment contentAlignment, String route, Function1 enterTransition, Function1 exitTransition,
                         Function1 popEnterTransition, Function1 popExitTransition, Function1 builder,
                         Composer composer, int changed, int defaults) {
        NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition,
                exitTransition, popEnterTransition, popExitTransition, builder, composer, changed, defaults);
    }
}
