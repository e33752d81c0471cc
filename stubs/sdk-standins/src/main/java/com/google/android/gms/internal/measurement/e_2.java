package com.google.android.gms.internal.measurement;

/** Part of the measurement stand-in: a boolean value (n_2); null reads as false. */
public final class e_2 implements n_2 {
    public final boolean value;

    public e_2(Boolean value) {
        this.value = value != null && value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
