package app.ads;

import com.google.firebase.encoders.FieldDescriptor;
import app.util.JsonUtils;
import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Field layout is inferenceCommonLogEvent, options, imageInfo, the same as
 * InferenceCommonEventEncoder and CommonEventEncoder.
 */
public final class InferenceEventEncoder implements ObjectEncoder {
    public final static InferenceEventEncoder INSTANCE;

    static {
        INSTANCE = new InferenceEventEncoder();
        // Tag n pairs with the n-th name. A new field goes before lastField with the next number.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        builder = ComposeHashing.tagAndNext(tag1, builder, "options");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        builder = ComposeHashing.tagAndNext(tag2, builder, "imageInfo");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        ComposeHashing.finish(tag3, builder);
    }

    @Override
    public final void encode(Object value, Object target) {
        JsonUtils.consume(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
