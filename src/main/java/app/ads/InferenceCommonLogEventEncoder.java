/*
 * Encodes the inferenceCommonLogEvent record. A static block builds its field descriptors once
 * when the class is loaded.
 */
package app.ads;

import androidx.camera.core.impl.x1_2;

import app.compose.ComposeHashing;
import app.encoders.Key;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.json.JsonUtils;

import com.google.android.gms.internal.ads.tk0;

/** Encoder for the fields of the inferenceCommonLogEvent record. */
public final class InferenceCommonLogEventEncoder implements ObjectEncoder {

    /**
     * Single shared instance. The class has no per-instance state.
     */
    public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

    static {
        // Each tk0 builder gets its field number (1, 2, 3) through l0 before chaining. Every chain
        // call takes the previous result, so options comes before imageInfo, and finish gets the
        // result of the imageInfo step.
        x1_2 keyOptions = Key.builder("inferenceCommonLogEvent");
        tk0 builderOptions = new tk0(19);
        builderOptions.l0 = 1;
        x1_2 options = ComposeHashing.chain(builderOptions, keyOptions, "options");

        tk0 builderImageInfo = new tk0(19);
        builderImageInfo.l0 = 2;
        x1_2 imageInfo = ComposeHashing.chain(builderImageInfo, options, "imageInfo");

        tk0 finalBuilder = new tk0(19);
        finalBuilder.l0 = 3;
        ComposeHashing.finish(finalBuilder, imageInfo);
    }

    @Override
    public final void encode(Object value, Object context) {
        JsonUtils.check(value);
        // The cast throws ClassCastException if the context is not an ObjectEncoderContext.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;

        throw null;
    }
}
