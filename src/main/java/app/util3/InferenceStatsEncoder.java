package app.util3;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
    /**
     * One shared instance; the field setup below runs once, when the class loads.
     */
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        // Each name is paired with the next numbered property, so the names are numbered 1 to 3 in
        // listed order.
        FieldDescriptor.Builder field = FieldDescriptor.builder("logEventKey");
        AtProtobuf property = new AtProtobuf();
        property.tag(1);
        field = f5.ComposeHashing.addField(property, field, "eventCount");
        AtProtobuf property2 = new AtProtobuf();
        property2.tag(2);
        field = f5.ComposeHashing.addField(property2, field, "inferenceDurationStats");
        AtProtobuf property3 = new AtProtobuf();
        property3.tag(3);
        f5.ComposeHashing.finish(property3, field);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The first argument is checked before the second is cast to the encoder context.
        app.util.JsonUtils.consume(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
