/*
 * Writes an ErrorInfo through an ObjectEncoderContext as a single field, its errorCode. The field
 * goes under a key named "errorCode" with tag 1, which is built once in the static block and
 * shared by all calls through the INSTANCE singleton.
 */
package app.util3;

import com.google.android.gms.internal.ads.tk0;
import androidx.camera.core.impl.x1_2;
import f5.ComposeHashing;
import ue.Key;
import ue.ObjectEncoder;
import ue.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
    /**
     * Set only by the static initializer, so encode can rely on it being built before any instance
     * is used.
     */
    public static final Key errorCodeDescriptor;

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The cast throws ClassCastException when the value is not an ErrorInfo, so only ErrorInfo
        // values may be routed here.
        ErrorInfo errorInfo = (ErrorInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        ErrorCodeValue errorCodeValue = errorInfo.errorCode;
        // Any IOException from the context propagates to the caller unchanged.
        objectEncoderContext.add(errorCodeDescriptor, errorCodeValue);
    }

    static {
        x1_2 builder = Key.builder("errorCode");
        tk0 tag = new tk0(20);
        tag.l0 = 1;
        // tagAndBuild ends a one-key chain and returns the finished Key that encode uses.
        errorCodeDescriptor = ComposeHashing.tagAndBuild(tag, builder);
    }
}
