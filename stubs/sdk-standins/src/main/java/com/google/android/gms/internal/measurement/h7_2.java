package com.google.android.gms.internal.measurement;

/**
 * Part of the measurement stand-in (the measurement SDK is not served here): one group of the
 * SDK's flags. Nothing is fetched from a server: each flag reads its fixed default.
 */
public final class h7_2 {
    static final h7_2 INSTANCE = new h7_2();

    public static final Flag E = new Flag(0L);
    public static final Flag H = new Flag(0L);
    public static final Flag f = new Flag("");
    public static final Flag i = new Flag(0L);
    public static final Flag w = new Flag(0L);

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object b() {
            return value;
        }
    }
}
