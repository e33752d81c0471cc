/*
 * Singleton ObjectEncoder whose class initializer starts a FieldDescriptor builder from
 * "inferenceCommonLogEvent", then chains "options" and "imageInfo" through ComposeHashing.
 */
package app.ads;

import androidx.camera.core.impl.x1_2;
import app.checks.ValueChecks;
import app.compose.ComposeHashing;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import com.google.android.gms.internal.ads.tk0;

public final class InferenceCommonEventEncoder implements ObjectEncoder {
    public final static InferenceCommonEventEncoder INSTANCE;

    static {
        INSTANCE = new InferenceCommonEventEncoder();
        // Tags numbered 1, 2 and 3 are passed in ascending order, each with the builder returned
        // by the previous call. The third tag goes to lastField without a new name, so three tags
        // cover the three names.
        x1_2 builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        tk0 tag1 = new tk0(19);
        tag1.l0 = 1;
        builder = ComposeHashing.nextField(tag1, builder, "options");
        tk0 tag2 = new tk0(19);
        tag2.l0 = 2;
        builder = ComposeHashing.nextField(tag2, builder, "imageInfo");
        tk0 tag3 = new tk0(19);
        tag3.l0 = 3;
        ComposeHashing.lastField(tag3, builder);
    }

    @Override
    public final void encode(Object value, Object target) {
        ValueChecks.check(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
