/*
 * Exposes one shared ObjectEncoder for a record with the single field errorCode, keyed by Key.of
 * and closed by finish with one tk0 whose l0 is 1.
 */
package app.util3;

import androidx.camera.core.impl.x1_2;
import com.google.android.gms.internal.ads.tk0;
import encoders.Key;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class SimpleErrorEncoder implements ObjectEncoder {
    public static final SimpleErrorEncoder INSTANCE = new SimpleErrorEncoder();

    static {
        x1_2 field = Key.of("errorCode");
        tk0 property = new tk0(20);
        property.l0 = 1;
        compose.ComposeHashing.finish(property, field);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        support.TypeChecks.check(obj);
        // The context argument must be an ObjectEncoderContext, or this cast throws
        // ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
