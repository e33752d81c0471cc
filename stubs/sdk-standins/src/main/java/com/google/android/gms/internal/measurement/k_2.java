package com.google.android.gms.internal.measurement;

import java.util.LinkedHashMap;
import java.util.Map;

/** Part of the measurement stand-in: an object value (n_2) of named members; r puts one. */
public final class k_2 implements n_2 {
    public final Map<String, n_2> members = new LinkedHashMap<>();

    public void r(String name, n_2 value) {
        members.put(name, value);
    }
}
