package app.util3;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import app.util.JsonUtils;
import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DiagnosticsEncoder implements ObjectEncoder {
    /**
     * Shared single instance; the class keeps no per-call state.
     */
    public static final DiagnosticsEncoder INSTANCE = new DiagnosticsEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        JsonUtils.consume(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Field descriptors, each tagged with its protobuf field number.
    static {
        // Tags go to the builder passed with them: durationMs 1, handledErrors 2,
        // partiallyHandledErrors 3, unhandledErrors 4, httpResponseCode 5.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        FieldDescriptor.Builder builder1 = ComposeHashing.tagAndNext(tag, builder, "handledErrors");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(2);
        FieldDescriptor.Builder builder2 = ComposeHashing.tagAndNext(tag1, builder1, "partiallyHandledErrors");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(3);
        FieldDescriptor.Builder builder3 = ComposeHashing.tagAndNext(tag2, builder2, "unhandledErrors");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(4);
        FieldDescriptor.Builder builder4 = ComposeHashing.tagAndNext(tag3, builder3, "httpResponseCode");
        AtProtobuf tag4 = new AtProtobuf();
        tag4.tag(5);
        ComposeHashing.tagAndFinish(tag4, builder4);
    }
}
