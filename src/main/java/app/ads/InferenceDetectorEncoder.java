/*
 * Object encoder singleton. Its static initializer declares four fields in order:
 * inferenceCommonLogEvent, imageInfo, detectorOptions and objectInfos, with tk0 properties whose
 * l0 values run from 1 to 4. encode checks the object with TypeChecks.verify and casts the context
 * to ObjectEncoderContext.
 */
package app.ads;

import com.google.android.gms.internal.ads.tk0;
import androidx.camera.core.impl.x1_2;
import a3.TypeChecks;
import f5.ComposeHashing;
import ue.FieldDescriptor;
import ue.ObjectEncoder;
import ue.ObjectEncoderContext;

public final class InferenceDetectorEncoder implements ObjectEncoder {
    public static final InferenceDetectorEncoder INSTANCE = new InferenceDetectorEncoder();

    static {
        x1_2 commonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        tk0 commonLogEventProperty = new tk0(19);
        commonLogEventProperty.l0 = 1;
        // Each addFieldThenNext call takes the current property and field builder plus the next
        // name, and returns the builder for that next field, so the chain runs in declaration
        // order.
        x1_2 imageInfoField = ComposeHashing.addFieldThenNext(commonLogEventProperty, commonLogEventField, "imageInfo");
        tk0 imageInfoProperty = new tk0(19);
        imageInfoProperty.l0 = 2;
        x1_2 detectorOptionsField = ComposeHashing.addFieldThenNext(imageInfoProperty, imageInfoField, "detectorOptions");
        tk0 detectorOptionsProperty = new tk0(19);
        detectorOptionsProperty.l0 = 3;
        x1_2 objectInfosField = ComposeHashing.addFieldThenNext(detectorOptionsProperty, detectorOptionsField, "objectInfos");
        tk0 objectInfosProperty = new tk0(19);
        objectInfosProperty.l0 = 4;
        // addLastField closes the chain with the final field instead of naming another.
        ComposeHashing.addLastField(objectInfosProperty, objectInfosField);
    }

    @Override
    public void encode(Object obj, Object context) {
        TypeChecks.verify(obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
