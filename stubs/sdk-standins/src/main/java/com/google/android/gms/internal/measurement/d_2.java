package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** Part of the measurement stand-in: an array value (n_2); i is its length, r sets an index. */
public final class d_2 implements n_2 {
    public final List<n_2> elements = new ArrayList<>();

    public int i() {
        return elements.size();
    }

    public void r(int index, n_2 value) {
        while (elements.size() <= index) {
            elements.add(n_2.y2);
        }
        elements.set(index, value);
    }
}
