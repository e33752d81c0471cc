package app.ads;

import com.google.firebase.encoders.FieldDescriptor;

import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import app.util.JsonUtils;

import com.google.firebase.encoders.proto.AtProtobuf;

/** Encoder for the fields of the inferenceCommonLogEvent record. */
public final class InferenceCommonLogEventEncoder implements ObjectEncoder {

    public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

    static {
        FieldDescriptor.Builder keyOptions = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf builderOptions = new AtProtobuf();
        builderOptions.tag(1);
        FieldDescriptor.Builder options = ComposeHashing.tagAndNext(builderOptions, keyOptions, "options");

        AtProtobuf builderImageInfo = new AtProtobuf();
        builderImageInfo.tag(2);
        FieldDescriptor.Builder imageInfo = ComposeHashing.tagAndNext(builderImageInfo, options, "imageInfo");

        AtProtobuf finalBuilder = new AtProtobuf();
        finalBuilder.tag(3);
        ComposeHashing.finish(finalBuilder, imageInfo);
    }

    @Override
    public final void encode(Object value, Object context) {
        JsonUtils.consume(value);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;

        throw null;
    }
}
