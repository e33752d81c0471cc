/*
 * Registry that keeps object encoders and value encoders by class in separate maps. Each
 * registration returns this, so calls can be chained. The fallback is fixed to
 * FallbackEncoder.INSTANCE at construction.
 */
package app.ads;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderConfig {
    public final HashMap encoders;
    public final FallbackEncoder fallbackEncoder;
    public final HashMap lookupCache;
    public final HashMap valueEncoders = new HashMap();

    public EncoderRegistry() {
        this.encoders = new HashMap();
        this.lookupCache = new HashMap();
        this.fallbackEncoder = FallbackEncoder.INSTANCE;
    }

    @Override
    public final EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
        // HashMap.put means a second registration for the same class replaces the first.
        this.encoders.put(type, ((ObjectEncoder)encoder));
        // Dropping the class from lookupCache ensures the cache holds no entry for a class whose
        // object encoder was just set. Value-encoder registration leaves the cache alone.
        this.lookupCache.remove(type);
        return this;
    }

    @Override
    public final EncoderConfig registerEncoder(Class type, ValueEncoder encoder) {
        this.valueEncoders.put(type, encoder);
        return this;
    }

}
