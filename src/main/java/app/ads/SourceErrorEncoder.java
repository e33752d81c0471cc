/*
 * Singleton ObjectEncoder whose class initializer starts a FieldDescriptor builder from "source",
 * then adds "errorCode" through ComposeHashing.
 */
package app.ads;

import androidx.camera.core.impl.x1_2;
import app.checks.ValueChecks;
import app.compose.ComposeHashing;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import com.google.android.gms.internal.ads.tk0;

public final class SourceErrorEncoder implements ObjectEncoder {
    public final static SourceErrorEncoder INSTANCE;

    static {
        INSTANCE = new SourceErrorEncoder();
        // Tag 1 goes with the nextField call that adds "errorCode". Tag 2 and the returned builder
        // close the chain in lastField.
        x1_2 builder = FieldDescriptor.builder("source");
        tk0 tag1 = new tk0(19);
        tag1.l0 = 1;
        builder = ComposeHashing.nextField(tag1, builder, "errorCode");
        tk0 tag2 = new tk0(19);
        tag2.l0 = 2;
        ComposeHashing.lastField(tag2, builder);
    }

    @Override
    public final void encode(Object value, Object target) {
        ValueChecks.check(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
