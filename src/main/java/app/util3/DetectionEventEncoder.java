package app.util3;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectionEventEncoder implements ObjectEncoder {
    /**
     * One shared instance; the field setup below runs once, when the class loads.
     */
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    static {
        // Five names are numbered 1 to 5 in listed order; adding a name in the middle renumbers
        // all the later ones.
        FieldDescriptor.Builder field = FieldDescriptor.builder("errorCode");
        AtProtobuf property = new AtProtobuf();
        property.tag(1);
        field = f5.ComposeHashing.addField(property, field, "hasResult");
        AtProtobuf property2 = new AtProtobuf();
        property2.tag(2);
        field = f5.ComposeHashing.addField(property2, field, "isColdCall");
        AtProtobuf property3 = new AtProtobuf();
        property3.tag(3);
        field = f5.ComposeHashing.addField(property3, field, "imageInfo");
        AtProtobuf property4 = new AtProtobuf();
        property4.tag(4);
        field = f5.ComposeHashing.addField(property4, field, "recognizerOptions");
        AtProtobuf property5 = new AtProtobuf();
        property5.tag(5);
        f5.ComposeHashing.finish(property5, field);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The first argument is checked before the context cast.
        app.util.JsonUtils.consume(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
