/*
 * Serves as the ObjectEncoder for common inference log records and is shared through INSTANCE. The
 * static block builds five field keys as one chain: inferenceCommonLogEvent, options,
 * modelInitializationMs, confidenceThreshold and imageInfo. They carry the tags 1 through 5, so
 * each tag follows from the key's place in the chain and the list must keep its order.
 */
package app.util3;

import androidx.camera.core.impl.x1_2;
import com.google.android.gms.internal.ads.tk0;
import defaultNameState.JsonUtils;
import f5.ComposeHashing;
import ue.Key;
import ue.ObjectEncoder;
import ue.ObjectEncoderContext;

public final class InferenceCommonLogEncoder implements ObjectEncoder {
    public static final InferenceCommonLogEncoder INSTANCE = new InferenceCommonLogEncoder();

    // Field descriptors, each tagged with its protobuf field number.
    static {
        // The tk0 objects are all built with argument 20, and only their l0 values differ. Here l0
        // = 1 is paired with "inferenceCommonLogEvent".
        x1_2 builder = Key.builder("inferenceCommonLogEvent");
        tk0 tag = new tk0(20);
        tag.l0 = 1;
        x1_2 builder1 = ComposeHashing.tagAndNext(tag, builder, "options");
        tk0 tag1 = new tk0(20);
        tag1.l0 = 2;
        x1_2 builder2 = ComposeHashing.tagAndNext(tag1, builder1, "modelInitializationMs");
        tk0 tag2 = new tk0(20);
        tag2.l0 = 3;
        x1_2 builder3 = ComposeHashing.tagAndNext(tag2, builder2, "confidenceThreshold");
        tk0 tag3 = new tk0(20);
        tag3.l0 = 4;
        // "imageInfo" is added last, so it takes the final tag, 5, in tagAndFinish below.
        x1_2 builder4 = ComposeHashing.tagAndNext(tag3, builder3, "imageInfo");
        tk0 tag4 = new tk0(20);
        tag4.l0 = 5;
        ComposeHashing.tagAndFinish(tag4, builder4);
    }

    @Override
    public final void encode(Object obj, Object context) {
        // JsonUtils.consume receives the value before the context is cast.
        JsonUtils.consume(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
