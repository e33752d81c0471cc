package com.google.android.gms.internal.measurement;

/**
 * Part of the measurement stand-in (the measurement SDK is not served here): the holder that
 * hands out the flags of one group (h7_2).
 */
public final class f7_2 {
    public static final f7_2 l0 = new f7_2();

    public h7_2 zza() {
        return h7_2.INSTANCE;
    }
}
