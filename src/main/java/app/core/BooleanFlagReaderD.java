package app.core;

import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.n7_2;

import java.util.List;

/**
 * Boolean flag reader implementation.
 */
public final class BooleanFlagReaderD implements FlagReader {

    public static final BooleanFlagReaderD INSTANCE = new BooleanFlagReaderD();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is loaded first.
        List registry = FlagRegistry.flags;
        l7_2.l0.k0.zza();

        // Get boolean flag.
        Object value = n7_2.b.b();
        // Unboxing throws NullPointerException if the flag value is null, or ClassCastException if
        // it is not a Boolean.
        return ((Boolean) value).booleanValue();
    }
}
