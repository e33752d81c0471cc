package app.ui.popup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import shims.Lowered;

/**
 * Shim for the app's lowered popup code: AlignedPopup = {@code Popup(alignment, offset,
 * onDismissRequest, properties, content)} with an explicit composer and changed/default masks.
 */
public final class Popups {
    private Popups() {}

    public static void AlignedPopup(Alignment alignment, long offset, Function0<?> onDismissRequest, PopupProperties properties,
                                    Object content, Composer composer, int changed, int defaults) {
        Lowered.call(Lowered.mangled(AndroidPopup_androidKt.class, "Popup", Alignment.class, long.class, Function0.class,
                PopupProperties.class, Function2.class, Composer.class, int.class, int.class),
                alignment, offset, onDismissRequest, properties, content, composer, changed, defaults);
    }
}
