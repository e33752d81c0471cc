package app.core;

import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.z6_2;

import java.util.List;

/**
 * Boolean flag reader implementation.
 */
public final class BooleanFlagReaderB implements FlagReader {

    public static final BooleanFlagReaderB INSTANCE = new BooleanFlagReaderB();

    @Override
    public final Object get() {
        // Reading the registry makes sure it is loaded first.
        List registry = FlagRegistry.flags;
        // This reader goes through z6_2 rather than f7_2.
        z6_2.l0.k0.zza();

        // Get boolean flag.
        Object value = b7_2.a.b();
        // Unboxing throws NullPointerException if the flag value is null, or ClassCastException if
        // it is not a Boolean.
        return ((Boolean) value).booleanValue();
    }
}
