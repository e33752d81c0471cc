package app.core;

import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.h7_2;

import java.util.List;

public final class StringFlagReader implements FlagReader {
    public static final StringFlagReader INSTANCE = new StringFlagReader();
    
    @Override // app.core.FlagReader
    public final Object get() {
        // Reading the registry makes sure it is loaded first.
        List list = FlagRegistry.flags;
        f7_2.l0.zza();
        // If the stored flag value is not a String, the cast throws ClassCastException.
        return (String) h7_2.f.b();
    }
}
