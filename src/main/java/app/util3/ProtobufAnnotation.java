/*
 * Implements the Protobuf annotation interface as a plain class, so tag and integer-encoding pairs
 * can be created at runtime. It follows the Annotation rules for equality: any Protobuf instance
 * with the same tag and equal intEncoding counts as equal, whether it was built here or read from
 * a real annotation. intEncoding must be non-null, because equals and hashCode call methods on it.
 */
package app.util3;

import com.google.firebase.encoders.proto.Protobuf;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ProtobufAnnotation implements Protobuf {
    public final IntEncoding intEncoding;
    public final int tag;

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        // Reports the marker type, so instances compare as Protobuf annotations.
        return Protobuf.class;
    }

    @Override // java.lang.annotation.Annotation
    public final boolean equals(Object obj) {
        // Checking identity first skips the member comparison when an instance is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        // Testing against the Protobuf interface instead of this class lets compiler-made
        // annotation proxies compare equal to these instances.
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        Protobuf protobufMarker = (Protobuf) obj;
        return this.tag == protobufMarker.tag() && this.intEncoding.equals(protobufMarker.intEncoding());
    }

    @Override // java.lang.annotation.Annotation
    public final int hashCode() {
        // XORs each member's hash with a fixed constant and adds the two results, so equal tag and
        // intEncoding pairs always give the same hash.
        return (this.intEncoding.hashCode() ^ 0x79ad669e) + (this.tag ^ 14552422);
    }

    @Override // java.lang.annotation.Annotation
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.intEncoding + ")";
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final IntEncoding intEncoding() {
        return this.intEncoding;
    }

    /**
     * The tag is stored as given, with no range check.
     */
    public ProtobufAnnotation(int i, IntEncoding intEncoding) {
        this.tag = i;
        this.intEncoding = intEncoding;
    }
}
