package app.ads;

import com.google.firebase.encoders.FieldDescriptor;
import app.util.JsonUtils;
import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Single field, identifiedLanguages, with tag 1.
 */
public final class IdentifiedLanguagesEncoder implements ObjectEncoder {
    public final static IdentifiedLanguagesEncoder INSTANCE;

    static {
        INSTANCE = new IdentifiedLanguagesEncoder();
        // With only one name, the builder goes straight to lastField. A second field would need
        // nextField with tag 1 and then tag 2.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguages");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        ComposeHashing.finish(tag1, builder);
    }

    @Override
    public final void encode(Object value, Object target) {
        JsonUtils.consume(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
