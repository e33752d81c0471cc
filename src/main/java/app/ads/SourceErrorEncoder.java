package app.ads;

import com.google.firebase.encoders.FieldDescriptor;
import app.util.JsonUtils;
import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Two fields: source takes tag 1 and errorCode takes tag 2.
 */
public final class SourceErrorEncoder implements ObjectEncoder {
    public final static SourceErrorEncoder INSTANCE;

    static {
        INSTANCE = new SourceErrorEncoder();
        // Each tag pairs with the name started before it. Appending a field means inserting it
        // before lastField with tag 3.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("source");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        builder = ComposeHashing.tagAndNext(tag1, builder, "errorCode");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        ComposeHashing.finish(tag2, builder);
    }

    @Override
    public final void encode(Object value, Object target) {
        JsonUtils.consume(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
