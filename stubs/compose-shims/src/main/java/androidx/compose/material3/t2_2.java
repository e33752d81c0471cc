package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import shims.Lowered;

/**
 * Shim under the obfuscated name that the app's lowered code calls: b = material3
 * {@code Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
 * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
 * style)} with composer, changed masks and default mask, handed on to the real lowered function.
 * Value-class arguments come raw (Long, Int) or boxed (Color, TextUnit, TextAlign, ...).
 */
public final class t2_2 {
    private t2_2() {}

    private static final Method TEXT = Lowered.method(TextKt.class, "Text--4IGK_g",
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class,
            boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class,
            int.class, int.class, int.class);

    public static void b(String text, Modifier modifier, Object color, Object fontSize, Object fontStyle,
                         FontWeight fontWeight, FontFamily fontFamily, Object letterSpacing,
                         TextDecoration textDecoration, Object textAlign, Object lineHeight, Object overflow,
                         boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
                         Composer composer, int changed, int changed1, int defaults) {
        Lowered.call(TEXT, text, modifier, Lowered.rawLong(color), Lowered.rawLong(fontSize),
                Lowered.boxed(FontStyle.class, fontStyle), fontWeight, fontFamily, Lowered.rawLong(letterSpacing),
                textDecoration, Lowered.boxed(TextAlign.class, textAlign), Lowered.rawLong(lineHeight),
                Lowered.rawInt(overflow), softWrap, maxLines, minLines, onTextLayout, style, composer,
                changed, changed1, defaults);
    }
}
