package mc;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Shim under the obfuscated name that the app's lowered code calls: l = {@code painterResource(id)}
 * with an explicit composer.
 */
public final class u_2 {
    private u_2() {}

    public static Painter l(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
