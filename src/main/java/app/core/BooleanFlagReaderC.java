/*
 * Serves one boolean flag through FlagReader via a single shared instance, calling zza() on a held
 * object before each read.
 */
package app.core;

import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.w9_2;

/**
 * Boolean flag reader implementation.
 */
public final class BooleanFlagReaderC implements FlagReader {

    public static final BooleanFlagReaderC INSTANCE = new BooleanFlagReaderC();

    @Override
    public final Object get() {
        u9_2.l0.k0.zza();

        // Get boolean flag.
        Object value = w9_2.a.b();
        // A stored value that is not a Boolean would throw ClassCastException here.
        return ((Boolean) value).booleanValue();
    }
}
