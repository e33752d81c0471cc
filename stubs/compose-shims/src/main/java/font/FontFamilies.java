package font;

import androidx.compose.ui.text.font.FontFamily;

/** Shim under the obfuscated name the app's theme code reads: DEFAULT = FontFamily.Default. */
public final class FontFamilies {
    private FontFamilies() {}

    public static final FontFamily DEFAULT = FontFamily.Companion.getDefault();
}
