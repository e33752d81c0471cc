/*
 * Singleton ObjectEncoder whose class initializer builds a field chain from "logEventKey",
 * "eventCount" and "inferenceDurationStats" via FieldDescriptor and ComposeHashing.
 */
package app.ads;

import androidx.camera.core.impl.x1_2;
import app.checks.ValueChecks;
import app.compose.ComposeHashing;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import com.google.android.gms.internal.ads.tk0;

public final class LogEventStatsEncoderAlt implements ObjectEncoder {
    public final static LogEventStatsEncoderAlt INSTANCE;

    static {
        INSTANCE = new LogEventStatsEncoderAlt();
        // Tags 1, 2 and 3 are passed in that order, each together with the builder returned by the
        // step before it. The third tag goes to lastField without adding a name.
        x1_2 builder = FieldDescriptor.builder("logEventKey");
        tk0 tag1 = new tk0(19);
        tag1.l0 = 1;
        builder = ComposeHashing.nextField(tag1, builder, "eventCount");
        tk0 tag2 = new tk0(19);
        tag2.l0 = 2;
        builder = ComposeHashing.nextField(tag2, builder, "inferenceDurationStats");
        tk0 tag3 = new tk0(19);
        tag3.l0 = 3;
        ComposeHashing.lastField(tag3, builder);
    }

    @Override
    public final void encode(Object value, Object target) {
        ValueChecks.check(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
