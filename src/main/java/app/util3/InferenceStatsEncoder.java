/*
 * Exposes one shared ObjectEncoder for a record with fields logEventKey, eventCount and
 * inferenceDurationStats. Its static block builds the field chain once: Key.of starts it, each
 * addField adds a new tk0 with the next l0 value (1, 2, 3) plus a name, and finish closes it.
 */
package app.util3;

import androidx.camera.core.impl.x1_2;
import com.google.android.gms.internal.ads.tk0;
import encoders.Key;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        x1_2 field = Key.of("logEventKey");
        tk0 property = new tk0(20);
        property.l0 = 1;
        field = compose.ComposeHashing.addField(property, field, "eventCount");
        tk0 property2 = new tk0(20);
        property2.l0 = 2;
        field = compose.ComposeHashing.addField(property2, field, "inferenceDurationStats");
        tk0 property3 = new tk0(20);
        property3.l0 = 3;
        compose.ComposeHashing.finish(property3, field);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        support.TypeChecks.check(obj);
        // Any context that is not an ObjectEncoderContext fails this cast with ClassCastException.
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
