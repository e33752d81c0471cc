package com.google.android.gms.internal.measurement;

/** Part of the measurement stand-in: a number value (n_2); null reads as NaN. */
public final class g implements n_2 {
    public final double value;

    public g(Double value) {
        this.value = value == null ? Double.NaN : value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
