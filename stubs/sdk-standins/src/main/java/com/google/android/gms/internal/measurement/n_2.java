package com.google.android.gms.internal.measurement;

/**
 * Part of the measurement stand-in (the measurement SDK is not served here): a value of the SDK's
 * script evaluator. y2 is the undefined value, z2 the null value, F2 the empty string.
 */
public interface n_2 {
    n_2 y2 = new Constant("undefined");
    n_2 z2 = new Constant("null");
    n_2 F2 = new q_2("");

    final class Constant implements n_2 {
        private final String name;

        Constant(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
