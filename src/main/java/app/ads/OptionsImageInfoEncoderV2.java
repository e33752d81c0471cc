package app.ads;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import app.util.JsonUtils;
import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsImageInfoEncoderV2 implements ObjectEncoder {
    /**
     * One shared instance; the field setup below runs once, when the class first loads.
     */
    public static final OptionsImageInfoEncoderV2 INSTANCE = new OptionsImageInfoEncoderV2();

    static {
        // Same three fields and order as OptionsImageInfoEncoder, with tag running 1 to 3 in chain
        // order; only imageInfo goes through addLastField.
        FieldDescriptor.Builder commonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf commonLogEventProperty = new AtProtobuf();
        commonLogEventProperty.tag(1);
        FieldDescriptor.Builder optionsField = ComposeHashing.addFieldThenNext(commonLogEventProperty, commonLogEventField, "options");
        AtProtobuf optionsProperty = new AtProtobuf();
        optionsProperty.tag(2);
        FieldDescriptor.Builder imageInfoField = ComposeHashing.addFieldThenNext(optionsProperty, optionsField, "imageInfo");
        AtProtobuf imageInfoProperty = new AtProtobuf();
        imageInfoProperty.tag(3);
        ComposeHashing.addLastField(imageInfoProperty, imageInfoField);
    }

    @Override
    public void encode(Object obj, Object context) {
        JsonUtils.consume(obj);
        // Context must be an ObjectEncoderContext; any other type fails the cast.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
