package app.ads;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import app.util.JsonUtils;
import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsImageInfoEncoder implements ObjectEncoder {
    /**
     * One shared instance; the field setup below runs once, when the class first loads.
     */
    public static final OptionsImageInfoEncoder INSTANCE = new OptionsImageInfoEncoder();

    static {
        // Fields are chained in declaration order, with each property's tag following that order as
        // 1, 2, 3; only imageInfo goes through addLastField.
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
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
