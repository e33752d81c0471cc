package androidx.compose.material3;

import androidx.compose.ui.text.TextStyle;
import java.lang.reflect.Constructor;

/**
 * Shim for the app's lowered Typography constructor call, which Java can't make (the default-mask
 * constructor is synthetic): of(style, defaults) gives the style to the first of the 15 text
 * styles (displayLarge ... labelSmall) whose bit in defaults is clear; the others keep their
 * defaults.
 */
public final class v2_2 {
    private v2_2() {}

    public static Typography of(TextStyle style, int defaults) {
        Object[] args = new Object[17];
        for (int i = 0; i < 15; i++) {
            if ((defaults & (1 << i)) == 0) {
                args[i] = style;
                break;
            }
        }
        args[15] = defaults;
        for (Constructor<?> c : Typography.class.getConstructors()) {
            if (c.getParameterCount() == 17) {
                try {
                    return (Typography) c.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new NoSuchMethodError("Typography(..., int, DefaultConstructorMarker)");
    }
}
