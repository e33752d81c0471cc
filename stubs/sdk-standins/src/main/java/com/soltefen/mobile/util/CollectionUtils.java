package com.soltefen.mobile.util;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Equal when both are empty (or null) or hold the same elements. */
    public static boolean equalSets(Set<?> a, Set<?> b) {
        return isEmpty(a) ? isEmpty(b) : !isEmpty(b) && a.equals(b);
    }

    /** Equal when both are empty (or null) or hold equal elements in the same order. */
    public static boolean equalCollections(Collection<?> a, Collection<?> b) {
        if (isEmpty(a) || isEmpty(b)) {
            return isEmpty(a) && isEmpty(b);
        }
        if (a.size() != b.size()) {
            return false;
        }
        java.util.Iterator<?> i = b.iterator();
        for (Object x : a) {
            if (!Objects.equals(x, i.next())) {
                return false;
            }
        }
        return true;
    }
}
