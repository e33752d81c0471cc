/*
 * Serves as the ObjectEncoder for diagnostics records and is shared through INSTANCE. The static
 * block builds five field keys in a fixed order: durationMs, handledErrors,
 * partiallyHandledErrors, unhandledErrors and httpResponseCode. They carry the tags 1 through 5,
 * so the position of a key in the chain decides its number.
 */
package app.util3;

import androidx.camera.core.impl.x1_2;
import com.google.android.gms.internal.ads.tk0;
import defaultNameState.JsonUtils;
import f5.ComposeHashing;
import ue.Key;
import ue.ObjectEncoder;
import ue.ObjectEncoderContext;

public final class DiagnosticsEncoder implements ObjectEncoder {
    public static final DiagnosticsEncoder INSTANCE = new DiagnosticsEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        // JsonUtils.consume receives the value before the context is cast.
        JsonUtils.consume(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Field descriptors, each tagged with its protobuf field number.
    static {
        // Each tk0 gets its l0 set before it goes into the chain, and that l0 is the tag for the
        // key built just before it. For example, "durationMs" pairs with l0 = 1.
        x1_2 builder = Key.builder("durationMs");
        tk0 tag = new tk0(20);
        tag.l0 = 1;
        x1_2 builder1 = ComposeHashing.tagAndNext(tag, builder, "handledErrors");
        tk0 tag1 = new tk0(20);
        tag1.l0 = 2;
        x1_2 builder2 = ComposeHashing.tagAndNext(tag1, builder1, "partiallyHandledErrors");
        tk0 tag2 = new tk0(20);
        tag2.l0 = 3;
        x1_2 builder3 = ComposeHashing.tagAndNext(tag2, builder2, "unhandledErrors");
        tk0 tag3 = new tk0(20);
        tag3.l0 = 4;
        // Adding a field in the middle of this chain would shift the tags of every later key, so
        // new fields belong at the end with the next number.
        x1_2 builder4 = ComposeHashing.tagAndNext(tag3, builder3, "httpResponseCode");
        tk0 tag4 = new tk0(20);
        tag4.l0 = 5;
        ComposeHashing.tagAndFinish(tag4, builder4);
    }
}
