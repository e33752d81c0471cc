/*
 * Singleton ObjectEncoder whose class initializer starts a FieldDescriptor builder from the single
 * name "identifiedLanguages".
 */
package app.ads;

import androidx.camera.core.impl.x1_2;
import app.checks.ValueChecks;
import app.compose.ComposeHashing;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import com.google.android.gms.internal.ads.tk0;

public final class IdentifiedLanguagesEncoder implements ObjectEncoder {
    public final static IdentifiedLanguagesEncoder INSTANCE;

    static {
        INSTANCE = new IdentifiedLanguagesEncoder();
        // With only one name there is no nextField step: tag 1 and the initial builder go straight
        // to ComposeHashing.lastField.
        x1_2 builder = FieldDescriptor.builder("identifiedLanguages");
        tk0 tag1 = new tk0(19);
        tag1.l0 = 1;
        ComposeHashing.lastField(tag1, builder);
    }

    @Override
    public final void encode(Object value, Object target) {
        ValueChecks.check(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
