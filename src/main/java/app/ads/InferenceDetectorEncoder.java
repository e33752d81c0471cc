package app.ads;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import app.util.JsonUtils;
import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceDetectorEncoder implements ObjectEncoder {
    /**
     * One shared instance; the field setup below runs once, when the class first loads.
     */
    public static final InferenceDetectorEncoder INSTANCE = new InferenceDetectorEncoder();

    static {
        // Four fields chained in declaration order, with tag running 1 to 4 in that same order;
        // only the last, objectInfos, goes through addLastField.
        FieldDescriptor.Builder commonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf commonLogEventProperty = new AtProtobuf();
        commonLogEventProperty.tag(1);
        FieldDescriptor.Builder imageInfoField = ComposeHashing.addFieldThenNext(commonLogEventProperty, commonLogEventField, "imageInfo");
        AtProtobuf imageInfoProperty = new AtProtobuf();
        imageInfoProperty.tag(2);
        FieldDescriptor.Builder detectorOptionsField = ComposeHashing.addFieldThenNext(imageInfoProperty, imageInfoField, "detectorOptions");
        AtProtobuf detectorOptionsProperty = new AtProtobuf();
        detectorOptionsProperty.tag(3);
        FieldDescriptor.Builder objectInfosField = ComposeHashing.addFieldThenNext(detectorOptionsProperty, detectorOptionsField, "objectInfos");
        AtProtobuf objectInfosProperty = new AtProtobuf();
        objectInfosProperty.tag(4);
        ComposeHashing.addLastField(objectInfosProperty, objectInfosField);
    }

    @Override
    public void encode(Object obj, Object context) {
        // Context must be an ObjectEncoderContext, or the cast throws ClassCastException.
        JsonUtils.consume(obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
