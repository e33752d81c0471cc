package app.ads;

import com.google.firebase.encoders.FieldDescriptor;
import app.util.JsonUtils;
import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Four fields in order: errorCode, isColdCall, imageInfo, options.
 */
public final class ErrorEventEncoder implements ObjectEncoder {
    public final static ErrorEventEncoder INSTANCE;

    static {
        INSTANCE = new ErrorEventEncoder();
        // Tag n pairs with the n-th name, 1 to 4. A new field goes before lastField and takes tag
        // 5.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        builder = ComposeHashing.tagAndNext(tag1, builder, "isColdCall");
        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        builder = ComposeHashing.tagAndNext(tag2, builder, "imageInfo");
        AtProtobuf tag3 = new AtProtobuf();
        tag3.tag(3);
        builder = ComposeHashing.tagAndNext(tag3, builder, "options");
        AtProtobuf tag4 = new AtProtobuf();
        tag4.tag(4);
        ComposeHashing.finish(tag4, builder);
    }

    @Override
    public final void encode(Object value, Object target) {
        JsonUtils.consume(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
