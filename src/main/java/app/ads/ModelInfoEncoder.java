package app.ads;

import com.google.firebase.encoders.FieldDescriptor;
import app.util.JsonUtils;
import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Three fields in order: modelType, isDownloaded, modelName.
 */
public final class ModelInfoEncoder implements ObjectEncoder {
    public final static ModelInfoEncoder INSTANCE;

    static {
        INSTANCE = new ModelInfoEncoder();
        // Tag n pairs with the n-th name, 1 to 3. A new field goes before lastField and takes tag
        // 4.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("modelType");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        builder = ComposeHashing.tagAndNext(tag1, builder, "isDownloaded");

        AtProtobuf tag2 = new AtProtobuf();
        tag2.tag(2);
        builder = ComposeHashing.tagAndNext(tag2, builder, "modelName");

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
