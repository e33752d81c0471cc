package app.util3;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import app.util.JsonUtils;
import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectorOptionsEncoder implements ObjectEncoder {
    /**
     * Shared single instance; the class keeps no per-call state.
     */
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    @Override
    public final void encode(Object obj, Object context) {
        JsonUtils.consume(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Field descriptors, each tagged with its protobuf field number.
    static {
        // Tags go to the builder passed with them: detectorOptions 1, errorCode 2; changing them
        // renumbers the fields.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        FieldDescriptor.Builder builder1 = ComposeHashing.tagAndNext(tag, builder, "errorCode");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(2);
        ComposeHashing.tagAndFinish(tag1, builder1);
    }
}
