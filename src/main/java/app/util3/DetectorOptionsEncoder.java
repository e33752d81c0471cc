/*
 * Serves as the ObjectEncoder for detector options and is reached through the shared INSTANCE. The
 * static block builds the field keys "detectorOptions" and "errorCode" as one chain, and encode
 * receives the value and an ObjectEncoderContext.
 */
package app.util3;

import androidx.camera.core.impl.x1_2;
import com.google.android.gms.internal.ads.tk0;
import defaultNameState.JsonUtils;
import f5.ComposeHashing;
import ue.Key;
import ue.ObjectEncoder;
import ue.ObjectEncoderContext;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        // Passes the value to JsonUtils.consume before the context is cast, so that call runs
        // first for any input.
        JsonUtils.consume(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Field descriptors, each tagged with its protobuf field number.
    static {
        // The chain starts from the key builder for "detectorOptions". Each tagAndNext call takes
        // a tag object, the previous builder and the next key name.
        x1_2 builder = Key.builder("detectorOptions");
        tk0 tag = new tk0(20);
        tag.l0 = 1;
        x1_2 builder1 = ComposeHashing.tagAndNext(tag, builder, "errorCode");
        tk0 tag1 = new tk0(20);
        tag1.l0 = 2;
        // Closes the chain with the tag numbered 2, which is paired with "errorCode".
        ComposeHashing.tagAndFinish(tag1, builder1);
    }
}
