/*
 * Singleton encoder for classes with no registered encoder: encode always throws an
 * EncodingException naming the value's class.
 */
package app.ads;

import com.google.firebase.encoders.EncodingException;
import app.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FallbackEncoder implements ObjectEncoder {
    public final static FallbackEncoder INSTANCE;

    static {
        INSTANCE = new FallbackEncoder();
    }

    @Override
    public final void encode(Object value, Object target) {
        target = ((ObjectEncoderContext)target);
        // String.valueOf turns a null canonical name, as for anonymous or local classes, into
        // "null". A null value fails earlier at getClass with a NullPointerException.
        String s = String.valueOf(value.getClass().getCanonicalName());
        throw new EncodingException((s.length() != 0 ? "Couldn\'t find encoder for type ".concat(s) : new String("Couldn\'t find encoder for type ")));
    }
}
