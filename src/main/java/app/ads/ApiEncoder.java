package app.ads;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import app.util.JsonUtils;
import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ApiEncoder implements ObjectEncoder {
    public static final ApiEncoder INSTANCE = new ApiEncoder();

    static {
        // A single field, api, with tag set to 1, closed at once by addLastField.
        FieldDescriptor.Builder apiField = FieldDescriptor.builder("api");
        AtProtobuf apiProperty = new AtProtobuf();
        apiProperty.tag(1);
        ComposeHashing.addLastField(apiProperty, apiField);
    }

    @Override
    public void encode(Object obj, Object context) {
        // Context must be an ObjectEncoderContext; any other type fails the cast.
        JsonUtils.consume(obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
