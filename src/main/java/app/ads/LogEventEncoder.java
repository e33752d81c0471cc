/*
 * Object encoder singleton. Its static initializer declares three fields in order: logEventKey,
 * eventCount and inferenceDurationStats, with tk0 properties whose l0 values run from 1 to 3.
 * encode checks the object with TypeChecks.verify and casts the context to ObjectEncoderContext.
 */
package app.ads;

import com.google.android.gms.internal.ads.tk0;
import androidx.camera.core.impl.x1_2;
import a3.TypeChecks;
import f5.ComposeHashing;
import ue.FieldDescriptor;
import ue.ObjectEncoder;
import ue.ObjectEncoderContext;

public final class LogEventEncoder implements ObjectEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    static {
        x1_2 logEventKeyField = FieldDescriptor.builder("logEventKey");
        tk0 logEventKeyProperty = new tk0(19);
        logEventKeyProperty.l0 = 1;
        // Each addFieldThenNext call takes the current property and builder and returns the
        // builder for the named next field.
        x1_2 eventCountField = ComposeHashing.addFieldThenNext(logEventKeyProperty, logEventKeyField, "eventCount");
        tk0 eventCountProperty = new tk0(19);
        eventCountProperty.l0 = 2;
        x1_2 durationStatsField = ComposeHashing.addFieldThenNext(eventCountProperty, eventCountField, "inferenceDurationStats");
        tk0 durationStatsProperty = new tk0(19);
        durationStatsProperty.l0 = 3;
        ComposeHashing.addLastField(durationStatsProperty, durationStatsField);
    }

    @Override
    public void encode(Object obj, Object context) {
        TypeChecks.verify(obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
