package app.ads;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import app.util.JsonUtils;
import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEventEncoder implements ObjectEncoder {
    /**
     * One shared instance; the field setup below runs once, when the class first loads.
     */
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    static {
        // Three fields chained in declaration order, with tag running 1 to 3 in that order; only
        // inferenceDurationStats goes through addLastField.
        FieldDescriptor.Builder logEventKeyField = FieldDescriptor.builder("logEventKey");
        AtProtobuf logEventKeyProperty = new AtProtobuf();
        logEventKeyProperty.tag(1);
        FieldDescriptor.Builder eventCountField = ComposeHashing.addFieldThenNext(logEventKeyProperty, logEventKeyField, "eventCount");
        AtProtobuf eventCountProperty = new AtProtobuf();
        eventCountProperty.tag(2);
        FieldDescriptor.Builder durationStatsField = ComposeHashing.addFieldThenNext(eventCountProperty, eventCountField, "inferenceDurationStats");
        AtProtobuf durationStatsProperty = new AtProtobuf();
        durationStatsProperty.tag(3);
        ComposeHashing.addLastField(durationStatsProperty, durationStatsField);
    }

    @Override
    public void encode(Object obj, Object context) {
        JsonUtils.consume(obj);
        // Context must be an ObjectEncoderContext; any other type fails the cast.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
