package compose;

import androidx.camera.core.impl.x1_2;
import com.google.android.gms.internal.ads.tk0;

/**
 * The encoders' field-descriptor steps under these names: app.compose.ComposeHashing's, and addField,
 * which ends the field being built with its protobuf tag and starts the builder of the field named after it.
 */
public final class ComposeHashing extends app.compose.ComposeHashing {
    private ComposeHashing() {
    }

    public static x1_2 addField(tk0 tag, x1_2 builder, String next) {
        return f5.ComposeHashing.tagAndNext(tag, builder, next);
    }
}
