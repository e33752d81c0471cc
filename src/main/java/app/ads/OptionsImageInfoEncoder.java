/*
 * Object encoder singleton. Its static initializer declares three fields in order:
 * inferenceCommonLogEvent, options and imageInfo, with tk0 properties whose l0 values run from 1
 * to 3. encode checks the object with TypeChecks.verify and casts the context to
 * ObjectEncoderContext.
 */
package app.ads;

import com.google.android.gms.internal.ads.tk0;
import androidx.camera.core.impl.x1_2;
import a3.TypeChecks;
import f5.ComposeHashing;
import ue.FieldDescriptor;
import ue.ObjectEncoder;
import ue.ObjectEncoderContext;

public final class OptionsImageInfoEncoder implements ObjectEncoder {
    public static final OptionsImageInfoEncoder INSTANCE = new OptionsImageInfoEncoder();

    static {
        x1_2 commonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        tk0 commonLogEventProperty = new tk0(19);
        commonLogEventProperty.l0 = 1;
        // Each addFieldThenNext call takes the current property and builder and returns the
        // builder for the named next field.
        x1_2 optionsField = ComposeHashing.addFieldThenNext(commonLogEventProperty, commonLogEventField, "options");
        tk0 optionsProperty = new tk0(19);
        optionsProperty.l0 = 2;
        x1_2 imageInfoField = ComposeHashing.addFieldThenNext(optionsProperty, optionsField, "imageInfo");
        tk0 imageInfoProperty = new tk0(19);
        imageInfoProperty.l0 = 3;
        ComposeHashing.addLastField(imageInfoProperty, imageInfoField);
    }

    @Override
    public void encode(Object obj, Object context) {
        TypeChecks.verify(obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
