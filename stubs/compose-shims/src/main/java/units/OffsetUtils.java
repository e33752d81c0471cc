package units;

import androidx.compose.ui.unit.TextUnitKt;

/** Shim under the obfuscated name the app's theme code calls: ofInt/ofDouble = Int.sp/Double.sp (raw TextUnit). */
public final class OffsetUtils {
    private OffsetUtils() {}

    public static long ofInt(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long ofDouble(double value) {
        return TextUnitKt.getSp(value);
    }
}
