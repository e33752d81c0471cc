package app.util3;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BenchmarkEncoder implements ObjectEncoder {
    /**
     * One shared instance; the field setup below runs once, when the class loads.
     */
    public static final BenchmarkEncoder INSTANCE = new BenchmarkEncoder();

    static {
        // Names are numbered 1 to 3 in listed order, so reordering these calls renumbers the
        // fields.
        FieldDescriptor.Builder field = FieldDescriptor.builder("name");
        AtProtobuf property = new AtProtobuf();
        property.tag(1);
        field = f5.ComposeHashing.addField(property, field, "stages");
        AtProtobuf property2 = new AtProtobuf();
        property2.tag(2);
        field = f5.ComposeHashing.addField(property2, field, "runMiniBenchmark");
        AtProtobuf property3 = new AtProtobuf();
        property3.tag(3);
        f5.ComposeHashing.finish(property3, field);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // The first argument is checked before the context cast.
        app.util.JsonUtils.consume(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
