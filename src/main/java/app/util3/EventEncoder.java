package app.util3;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import app.util.JsonUtils;
import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventEncoder implements ObjectEncoder {
    /**
     * Shared single instance; the class keeps no per-call state.
     */
    public static final EventEncoder INSTANCE = new EventEncoder();

    // Field descriptors, each tagged with its protobuf field number.
    static {
        // Tags go to the builder passed with them: options 1, eventType 2, errorCode 3.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        FieldDescriptor.Builder builder1 = ComposeHashing.tagAndNext(tag, builder, "eventType");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(2);
        FieldDescriptor.Builder builder2 = ComposeHashing.tagAndNext(tag1, builder1, "errorCode");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(3);
        ComposeHashing.tagAndFinish(tag2, builder2);
    }

    @Override
    public final void encode(Object obj, Object context) {
        JsonUtils.consume(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
