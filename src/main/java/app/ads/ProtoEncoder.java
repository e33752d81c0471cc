/*
 * Turns an object into bytes by looking up the object encoder registered for its exact class and
 * running it against a stream-backed context. The same three encoder sources are handed to that
 * context for nested values. encode builds its own buffer and returns the bytes. encodeInto writes
 * into a caller's stream through an ObjectStreamWriter and lets IOException propagate.
 */
package app.ads;

import app.encoders.Encoder;
import app.encoders.EncodingException;
import app.encoders.ObjectEncoder;
import app.ads.ObjectStreamWriter;
import com.google.android.gms.internal.mlkit_vision_face_bundled.l0_2;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final int variant;

    /**
     * The maps are stored as given, not copied, so later changes to them are seen by every encode
     * call.
     */
    public ProtoEncoder(
            HashMap objectEncoders, HashMap valueEncoders, ObjectEncoder fallbackEncoder, int variant) {
        this.variant = variant;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    // The variant selects which context implementation writes the bytes.
    public final byte[] encode(Object obj) {
        int variant = this.variant;
        ObjectEncoder fbe = this.fallbackEncoder;
        Map ve = this.valueEncoders;
        Map oe = this.objectEncoders;
        // A variant of 0 writes through StreamEncoderContext; every other value, including
        // negatives, takes the l0_2 branch.
        switch (variant) {
            case 0: {
                ByteArrayOutputStream bb = new ByteArrayOutputStream();
                try {
                    StreamEncoderContext o = new StreamEncoderContext(
                            bb,
                            oe,
                            ve,
                            fbe);
                    // The lookup uses the exact runtime class, so a subclass whose own class is
                    // not registered finds nothing here. The fallback encoder is passed only to
                    // the context, not consulted at this level. A null obj throws
                    // NullPointerException at getClass.
                    Encoder k = (ObjectEncoder) oe.get(obj.getClass());
                    if (k != null) {
                        k.encode(obj, o);
                    } else {
                        throw new EncodingException(
                                "No encoder for "
                                        .concat(String.valueOf(obj.getClass())));
                    }
                } catch (IOException ex) {
                    //<ignored>
                }
                // If an IOException escapes the encoder it is swallowed, and whatever bytes were
                // written before it are returned.
                return bb.toByteArray();
            }
            default: {
                ByteArrayOutputStream bb = new ByteArrayOutputStream();
                try {
                    l0_2 o = new l0_2(
                            bb,
                            oe,
                            ve,
                            fbe);
                    Encoder k = (ObjectEncoder) oe.get(obj.getClass());
                    if (k != null) {
                        k.encode(obj, o);
                    } else {
                        throw new EncodingException(
                                "No encoder for "
                                        .concat(String.valueOf(obj.getClass())));
                    }
                } catch (IOException ex) {
                    //<ignored>
                }
                return bb.toByteArray();
            }
        }
    }

    public final void encodeInto(Object value, ByteArrayOutputStream outputStream) throws IOException {
        Encoder k;
        // The writer is created before the null check, so a null value returns without writing
        // anything.
        ObjectStreamWriter writer = new ObjectStreamWriter(
                outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
        if(value != null) {
            k = (ObjectEncoder)this.objectEncoders.get(value.getClass());
            if(k == null) {
                throw new EncodingException(
                        "No encoder for " + String.valueOf(value.getClass()));
            }
            // Output goes straight into the caller's stream; no bytes are returned and any
            // IOException reaches the caller.
            k.encode(value, writer);
            return;
        }
    }
}
