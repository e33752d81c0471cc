/*
 * Exposes one shared ObjectEncoder for a record with five fields: errorCode, hasResult,
 * isColdCall, imageInfo and recognizerOptions. The static block builds the field chain once, at
 * class load. Key.of starts it, and each addField call takes the chain so far, a new tk0 with the
 * next l0 value and the next field name.
 */
package app.util3;

import androidx.camera.core.impl.x1_2;
import com.google.android.gms.internal.ads.tk0;
import encoders.Key;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class DetectionEventEncoder implements ObjectEncoder {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    static {
        x1_2 field = Key.of("errorCode");
        tk0 property = new tk0(20);
        property.l0 = 1;
        field = compose.ComposeHashing.addField(property, field, "hasResult");
        tk0 property2 = new tk0(20);
        property2.l0 = 2;
        field = compose.ComposeHashing.addField(property2, field, "isColdCall");
        tk0 property3 = new tk0(20);
        property3.l0 = 3;
        field = compose.ComposeHashing.addField(property3, field, "imageInfo");
        tk0 property4 = new tk0(20);
        property4.l0 = 4;
        field = compose.ComposeHashing.addField(property4, field, "recognizerOptions");
        tk0 property5 = new tk0(20);
        property5.l0 = 5;
        // finish receives the fifth tk0 (l0 = 5) together with the chain that ends in
        // recognizerOptions, closing it.
        compose.ComposeHashing.finish(property5, field);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        support.TypeChecks.check(obj);
        // Casting to ObjectEncoderContext throws ClassCastException for any other context type.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
