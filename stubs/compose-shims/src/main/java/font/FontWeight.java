package font;

/** Shim under the obfuscated name the app's theme code reads: NORMAL = FontWeight.Normal. */
public final class FontWeight {
    private FontWeight() {}

    public static final androidx.compose.ui.text.font.FontWeight NORMAL =
            androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
}
