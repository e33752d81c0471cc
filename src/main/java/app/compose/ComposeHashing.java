package app.compose;

import androidx.camera.core.impl.x1_2;
import com.google.android.gms.internal.ads.tk0;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * The encoders' field-descriptor steps under these names (f5.ComposeHashing's): each ends the
 * field being built with its protobuf tag; the "next" forms start the builder of the field named
 * after it.
 */
public class ComposeHashing {
    protected ComposeHashing() {
    }

    public static x1_2 nextField(tk0 tag, x1_2 builder, String next) {
        return f5.ComposeHashing.tagAndNext(tag, builder, next);
    }

    public static x1_2 tagAndNext(tk0 tag, x1_2 builder, String next) {
        return f5.ComposeHashing.tagAndNext(tag, builder, next);
    }

    public static x1_2 chain(tk0 tag, x1_2 builder, String next) {
        return f5.ComposeHashing.tagAndNext(tag, builder, next);
    }

    public static FieldDescriptor lastField(tk0 tag, x1_2 builder) {
        return f5.ComposeHashing.finish(tag, builder);
    }

    public static FieldDescriptor finish(tk0 tag, x1_2 builder) {
        return f5.ComposeHashing.finish(tag, builder);
    }
}
