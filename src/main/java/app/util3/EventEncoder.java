/*
 * Serves as the ObjectEncoder for event records and is shared through INSTANCE. The static block
 * builds three field keys, options, eventType and errorCode, with the tags 1, 2 and 3 in that
 * order. INSTANCE is declared above the static block, so it is created first, before the keys are
 * built.
 */
package app.util3;

import androidx.camera.core.impl.x1_2;
import com.google.android.gms.internal.ads.tk0;
import defaultNameState.JsonUtils;
import f5.ComposeHashing;
import ue.Key;
import ue.ObjectEncoder;
import ue.ObjectEncoderContext;

public final class EventEncoder implements ObjectEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    // Field descriptors, each tagged with its protobuf field number.
    static {
        // "options" starts the chain and gets tag 1. Each later tagAndNext call adds the next name
        // after tagging the previous one.
        x1_2 builder = Key.builder("options");
        tk0 tag = new tk0(20);
        tag.l0 = 1;
        x1_2 builder1 = ComposeHashing.tagAndNext(tag, builder, "eventType");
        tk0 tag1 = new tk0(20);
        tag1.l0 = 2;
        x1_2 builder2 = ComposeHashing.tagAndNext(tag1, builder1, "errorCode");
        tk0 tag2 = new tk0(20);
        tag2.l0 = 3;
        // The final tag, 3, belongs to "errorCode", the last name added to the chain.
        ComposeHashing.tagAndFinish(tag2, builder2);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // The value goes to JsonUtils.consume before anything else runs.
        JsonUtils.consume(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
