package com.google.android.gms.internal.measurement;

import java.util.List;

/** Part of the measurement stand-in: a statement value (n_2), a name with its arguments. */
public final class o_2 implements n_2 {
    public final String name;
    public final List<n_2> arguments;

    public o_2(String name, List<n_2> arguments) {
        this.name = name;
        this.arguments = arguments;
    }
}
