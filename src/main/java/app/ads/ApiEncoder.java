/*
 * Object encoder singleton. Its static initializer registers a single field, api, with a tk0
 * property whose l0 is 1, through ComposeHashing.addLastField. encode checks the object with
 * TypeChecks.verify and casts the context to ObjectEncoderContext.
 */
package app.ads;

import com.google.android.gms.internal.ads.tk0;
import androidx.camera.core.impl.x1_2;
import a3.TypeChecks;
import f5.ComposeHashing;
import ue.FieldDescriptor;
import ue.ObjectEncoder;
import ue.ObjectEncoderContext;

public final class ApiEncoder implements ObjectEncoder {
    public static final ApiEncoder INSTANCE = new ApiEncoder();

    static {
        x1_2 apiField = FieldDescriptor.builder("api");
        tk0 apiProperty = new tk0(19);
        apiProperty.l0 = 1;
        ComposeHashing.addLastField(apiProperty, apiField);
    }

    @Override
    public void encode(Object obj, Object context) {
        TypeChecks.verify(obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
