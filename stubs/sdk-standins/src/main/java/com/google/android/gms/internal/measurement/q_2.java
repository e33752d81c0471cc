package com.google.android.gms.internal.measurement;

/** Part of the measurement stand-in: a string value (n_2). */
public final class q_2 implements n_2 {
    public final String value;

    public q_2(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
