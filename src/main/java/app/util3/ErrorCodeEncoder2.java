package app.util3;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import f5.ComposeHashing;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
    public static final FieldDescriptor errorCodeDescriptor;

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // obj must be an ErrorInfo, or the cast throws ClassCastException.
        ErrorInfo errorInfo = (ErrorInfo) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        ErrorCodeValue errorCodeValue = errorInfo.errorCode;
        // errorCode goes out under field number 1, as set in the descriptor built below.
        objectEncoderContext.add(errorCodeDescriptor, errorCodeValue);
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        AtProtobuf tag = new AtProtobuf();
        tag.tag(1);
        errorCodeDescriptor = ComposeHashing.tagAndBuild(tag, builder);
    }
}
