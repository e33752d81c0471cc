package com.soltefen.mobile.util;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** An identifier for the object that stays the same for its lifetime. */
    public static int getIdentifier(Object object) {
        return System.identityHashCode(object);
    }
}
