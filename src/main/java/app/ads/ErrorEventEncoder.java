/*
 * Singleton ObjectEncoder whose class initializer starts a FieldDescriptor builder from
 * "errorCode", then chains "isColdCall", "imageInfo" and "options" through ComposeHashing.
 */
package app.ads;

import androidx.camera.core.impl.x1_2;
import app.checks.ValueChecks;
import app.compose.ComposeHashing;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import com.google.android.gms.internal.ads.tk0;

public final class ErrorEventEncoder implements ObjectEncoder {
    public final static ErrorEventEncoder INSTANCE;

    static {
        INSTANCE = new ErrorEventEncoder();
        // Tag objects numbered 1 to 4 are passed in ascending order, each with the builder
        // returned by the previous step. The last tag goes to lastField without a new name, so
        // four tags serve four names.
        x1_2 builder = FieldDescriptor.builder("errorCode");
        tk0 tag1 = new tk0(19);
        tag1.l0 = 1;
        builder = ComposeHashing.nextField(tag1, builder, "isColdCall");
        tk0 tag2 = new tk0(19);
        tag2.l0 = 2;
        builder = ComposeHashing.nextField(tag2, builder, "imageInfo");
        tk0 tag3 = new tk0(19);
        tag3.l0 = 3;
        builder = ComposeHashing.nextField(tag3, builder, "options");
        tk0 tag4 = new tk0(19);
        tag4.l0 = 4;
        ComposeHashing.lastField(tag4, builder);
    }

    @Override
    public final void encode(Object value, Object target) {
        ValueChecks.check(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
