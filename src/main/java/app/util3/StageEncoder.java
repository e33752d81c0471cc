/*
 * Serves as the ObjectEncoder for stage records and is shared through INSTANCE. The static block
 * builds two field keys, "stageId" with tag 1 and "device" with tag 2.
 */
package app.util3;

import androidx.camera.core.impl.x1_2;
import com.google.android.gms.internal.ads.tk0;
import defaultNameState.JsonUtils;
import f5.ComposeHashing;
import ue.Key;
import ue.ObjectEncoder;
import ue.ObjectEncoderContext;

public final class StageEncoder implements ObjectEncoder {
    public static final StageEncoder INSTANCE = new StageEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        // JsonUtils.consume receives the value before the context is cast.
        JsonUtils.consume(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Field descriptors, each tagged with its protobuf field number.
    static {
        // "stageId" starts the chain, and tagAndNext pairs it with the tk0 whose l0 is 1.
        x1_2 builder = Key.builder("stageId");
        tk0 tag = new tk0(20);
        tag.l0 = 1;
        x1_2 builder1 = ComposeHashing.tagAndNext(tag, builder, "device");
        tk0 tag1 = new tk0(20);
        tag1.l0 = 2;
        ComposeHashing.tagAndFinish(tag1, builder1);
    }
}
