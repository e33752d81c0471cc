package app.core;

import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.h7_2;

import java.util.List;

/**
 * Int flag reader implementation.
 */
public final class IntFlagReaderE implements FlagReader {

    public static final IntFlagReaderE INSTANCE = new IntFlagReaderE();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is loaded first.
        List registry = FlagRegistry.flags;
        f7_2.l0.zza();

        Object value = h7_2.E.b();
        // The flag is stored as a Long, and the cast keeps only its low 32 bits, so 4294967297
        // becomes 1.
        return Integer.valueOf((int) ((long) (Long) value));
    }
}
