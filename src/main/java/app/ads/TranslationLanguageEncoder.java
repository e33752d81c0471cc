/*
 * Singleton ObjectEncoder whose class initializer starts a FieldDescriptor builder from
 * "sourceLanguage", then adds "targetLanguage" through ComposeHashing.
 */
package app.ads;

import androidx.camera.core.impl.x1_2;
import app.checks.ValueChecks;
import app.compose.ComposeHashing;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import com.google.android.gms.internal.ads.tk0;

public final class TranslationLanguageEncoder implements ObjectEncoder {
    public final static TranslationLanguageEncoder INSTANCE;

    static {
        INSTANCE = new TranslationLanguageEncoder();
        // Tag 1 accompanies the step that adds "targetLanguage". Tag 2 closes the chain in
        // lastField, so two tags cover the two names.
        x1_2 builder = FieldDescriptor.builder("sourceLanguage");
        tk0 tag1 = new tk0(19);
        tag1.l0 = 1;
        builder = ComposeHashing.nextField(tag1, builder, "targetLanguage");
        tk0 tag2 = new tk0(19);
        tag2.l0 = 2;
        ComposeHashing.lastField(tag2, builder);
    }

    @Override
    public final void encode(Object value, Object target) {
        ValueChecks.check(value);
        ObjectEncoderContext context = (ObjectEncoderContext)target;
        throw null;
    }
}
