/*
 * Forwards the app's lowered Compose calls to the real library functions, reaching the
 * file-private and name-mangled ones by reflection through Lowered and passing the caller's
 * composer and masks on.
 */
package com.bumptech.glide;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import shims.Lowered;

/**
 * Shim under the obfuscated name that the app's lowered code calls (not image-loading code):
 * f = Compose's DialogLayout(modifier, content) with an explicit composer and changed/default
 * masks (private to the dialog's file; reached through the accessor its compiler emits);
 * Button = material3 Button, buttonColors = ButtonDefaults.buttonColors(containerColor),
 * DisposableEffect = DisposableEffect(key, effect), SkippableItem = the lazy layout's
 * SkippableItem (private to its file; reached through its accessor), each with an explicit
 * composer; c = navigation-compose's NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content)
 * with an explicit composer.
 */
public final class c_2 {
    private c_2() {}

    public static void f(Modifier modifier, Object content, Composer composer, int changed, int defaults) {
        Lowered.call(Lowered.method(AndroidDialog_androidKt.class, "access$DialogLayout", Modifier.class,
                Function2.class, Composer.class, int.class, int.class), modifier, content, composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void Button(Function0<?> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                              ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
                              MutableInteractionSource interactionSource, Object content, Composer composer,
                              int changed, int defaults) {
        ButtonKt.Button((Function0) onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, (Function3) content, composer, changed, defaults);
    }

    /** buttonColors(containerColor) with the other three colors defaulted (mask 14). */
    public static ButtonColors buttonColors(Object containerColor, Composer composer, int defaults) {
        try {
            return (ButtonColors) Lowered.mangled(ButtonDefaults.class, "buttonColors", long.class, long.class,
                    long.class, long.class, Composer.class, int.class, int.class).invoke(ButtonDefaults.INSTANCE,
                    Lowered.rawLong(containerColor), 0L, 0L, 0L, composer, 0, defaults);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        // Unlike the Compose function, which takes a changed mask from its caller, this stub takes
        // none and always passes 0.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void SkippableItem(LazyLayoutItemProvider itemProvider, Object saveableStateHolder, int index, Object key,
                                     Composer composer, int changed) {
        Lowered.call(Lowered.method(LazyLayoutItemContentFactoryKt.class, "access$SkippableItem-JVlU9Rs",
                LazyLayoutItemProvider.class, Object.class, int.class, Object.class, Composer.class, int.class),
                itemProvider, saveableStateHolder, index, key, composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void c(NavBackStackEntry entry, Object saveableStateHolder, Object content, Composer composer, int changed) {
        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, (SaveableStateHolder) saveableStateHolder, (Function2) content,
                composer, changed);
    }
}
