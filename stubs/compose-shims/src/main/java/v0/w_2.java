package v0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Shim under the obfuscated name that the app's lowered Column code calls:
 * a = {@code columnMeasurePolicy(verticalArrangement, horizontalAlignment)} with an explicit
 * composer.
 */
public final class w_2 {
    private w_2() {}

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
