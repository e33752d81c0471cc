package app.ads;

import com.google.firebase.encoders.FieldDescriptor;
import app.util.JsonUtils;
import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Two fields: sourceLanguage takes tag 1 and targetLanguage takes tag 2.
 */
public final class TranslationLanguageEncoder implements ObjectEncoder {
    public final static TranslationLanguageEncoder INSTANCE;

    static {
        INSTANCE = new TranslationLanguageEncoder();
        // Each tag pairs with the name started before it. A new field goes before lastField and
        // takes the next number.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("sourceLanguage");
        AtProtobuf tag1 = new AtProtobuf();
        tag1.tag(1);
        builder = ComposeHashing.tagAndNext(tag1, builder, "targetLanguage");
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
