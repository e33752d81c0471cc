package text;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import java.lang.reflect.Constructor;

/**
 * Shim for the app's lowered TextStyle constructor call, which Java can't make (Kotlin compiles
 * constructors taking value classes as synthetic). of(color, fontSize, fontWeight, fontFamily,
 * letterSpacing, -, -, lineHeight, defaults) calls the library's 24-parameter constructor with its
 * default mask: bits 0, 1, 2, 5, 7 and 17 are color, fontSize, fontWeight, fontFamily,
 * letterSpacing and lineHeight; every other parameter takes its default.
 */
public final class TextStyle {
    private TextStyle() {}

    public static androidx.compose.ui.text.TextStyle of(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                                                        long letterSpacing, Object unused1, Object unused2, long lineHeight, int defaults) {
        for (Constructor<?> c : androidx.compose.ui.text.TextStyle.class.getConstructors()) {
            Class<?>[] p = c.getParameterTypes();
            // (long color, long fontSize, FontWeight, FontStyle, FontSynthesis, FontFamily, String, long letterSpacing,
            //  BaselineShift, TextGeometricTransform, LocaleList, long background, TextDecoration, Shadow, DrawStyle,
            //  TextAlign, TextDirection, long lineHeight, TextIndent, PlatformTextStyle, LineHeightStyle, LineBreak,
            //  Hyphens, TextMotion, int mask, DefaultConstructorMarker)
            if (p.length == 26 && p[0] == long.class && p[15] != int.class) {
                Object[] args = new Object[26];
                args[0] = color;
                args[1] = fontSize;
                args[2] = fontWeight;
                args[5] = fontFamily;
                args[7] = letterSpacing;
                args[11] = 0L;
                args[17] = lineHeight;
                args[24] = defaults;
                try {
                    return (androidx.compose.ui.text.TextStyle) c.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new NoSuchMethodError("TextStyle(..., int, DefaultConstructorMarker)");
    }
}
