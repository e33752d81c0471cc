package com.bumptech.glide;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;

/**
 * Shim under the obfuscated name that the app's lowered code calls (not image-loading code):
 * h = navigation-compose's NavHost(navController, startDestination, modifier, contentAlignment,
 * route, the four transitions, builder) and g = NavHost(navController, graph, modifier,
 * contentAlignment, the four transitions), each with an explicit composer and changed/default masks.
 * z = the runtime's composableLambdaInstance(key, tracked, block), arguments (tracked, key, block).
 * b = material3's Button(onClick, modifier, enabled, shape, colors, elevation, border,
 * contentPadding, interactionSource, content) with an explicit composer and changed/default masks.
 * e = foundation's LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
 * horizontalAlignment, flingBehavior, userScrollEnabled, content) with an explicit composer and
 * changed/default masks.
 */
public final class f_2 {
    private f_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(NavHostController navController, String startDestination, Modifier modifier,
            Alignment contentAlignment, String route, Function1 enterTransition, Function1 exitTransition,
            Function1 popEnterTransition, Function1 popExitTransition, Function1 builder, Composer composer,
            int changed, int defaults) {
        NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition,
                exitTransition, popEnterTransition, popExitTransition, builder, composer, changed, defaults);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(NavHostController navController, NavGraph graph, Modifier modifier,
            Alignment contentAlignment, Function1 enterTransition, Function1 exitTransition,
            Function1 popEnterTransition, Function1 popExitTransition, Composer composer, int changed,
            int defaults) {
        NavHostKt.NavHost(navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, composer, changed, defaults);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout,
                verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer,
                changed, defaults);
    }

    public static ComposableLambda z(boolean tracked, int key, Object block) {
        // A block that is a composable lambda already (a route content the app's joins build) is
        // handed on as it is: wrapped again, Compose would cast it to one arity, which it answers as 2.
        if (block instanceof ComposableLambda) return (ComposableLambda) block;
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static void b(Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
                         MutableInteractionSource interactionSource, Object content, Composer composer,
                         int changed, int defaults) {
        c_2.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }

    // e = foundation's LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
    // horizontalAlignment, flingBehavior, userScrollEnabled, content) with composer, changed and default masks
    @SuppressWarnings("unchecked")
    public static void e(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state, PaddingValues contentPadding,
                         boolean reverseLayout, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
                         Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
                         boolean userScrollEnabled, Object content, Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled,
                (Function1<? super androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit>) content, composer, changed, defaults);
    }

    // y = composableLambda(composer, key, tracked = true, block): the remembered composable lambda
    public static androidx.compose.runtime.internal.ComposableLambda y(Composer composer, int key, Object block) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
