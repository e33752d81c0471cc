/*
 * Exposes one shared ObjectEncoder for a record with fields modelType, isSuccessful and modelName.
 * The static block builds the field chain once, at class load: Key.of starts it, each addField
 * takes a new tk0 with the next l0 value plus the following name, and finish closes the chain with
 * the third tk0.
 */
package app.util3;

import androidx.camera.core.impl.x1_2;
import com.google.android.gms.internal.ads.tk0;
import encoders.Key;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    static {
        x1_2 field = Key.of("modelType");
        tk0 property = new tk0(20);
        property.l0 = 1;
        field = compose.ComposeHashing.addField(property, field, "isSuccessful");
        tk0 property2 = new tk0(20);
        property2.l0 = 2;
        field = compose.ComposeHashing.addField(property2, field, "modelName");
        tk0 property3 = new tk0(20);
        property3.l0 = 3;
        compose.ComposeHashing.finish(property3, field);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        support.TypeChecks.check(obj);
        // Passing any context other than an ObjectEncoderContext fails this cast with
        // ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
