/*
 * Serves one boolean flag through FlagReader via a single shared instance, calling zza() on a held
 * object before each read.
 */
package app.core;

import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.y7_2;

public final class BooleanFlagReaderA implements FlagReader {
    public static final BooleanFlagReaderA INSTANCE = new BooleanFlagReaderA();
    
    @Override // app.core.FlagReader
    public final Object get() {
        y7_2 holder = y7_2.l0;
        holder.k0.zza();
        // The unboxed value is boxed again because get() returns Object.
        return ((Boolean) a8_2.a.b()).booleanValue();
    }
}
