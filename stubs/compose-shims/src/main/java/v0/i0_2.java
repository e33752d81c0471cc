package v0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Shim under the obfuscated name that the app's lowered FlowRow code calls: c = FlowRow's measure
 * policy with its default arguments ({@code rowMeasurementHelper(Arrangement.Start, Arrangement.Top,
 * Int.MAX_VALUE)}) with an explicit composer.
 */
public final class i0_2 {
    private i0_2() {}

    public static MeasurePolicy c(Composer composer) {
        return FlowLayoutKt.rowMeasurementHelper(Arrangement.INSTANCE.getStart(), Arrangement.INSTANCE.getTop(),
                Integer.MAX_VALUE, composer, 0);
    }
}
