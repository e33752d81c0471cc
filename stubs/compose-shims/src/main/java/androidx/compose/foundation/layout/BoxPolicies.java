package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Hands on the Box's remembered measure policy (foundation-layout's rememberBoxMeasurePolicy, a
 * composable internal to Kotlin callers) with an explicit composer and changed mask.
 */
public final class BoxPolicies {
    private BoxPolicies() {}

    public static MeasurePolicy remember(Alignment alignment, boolean propagateMinConstraints, Composer composer,
                                         int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }
}
