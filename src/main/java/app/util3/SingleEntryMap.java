/*
 * Implements an immutable map with exactly one entry, kept in the elements array with the key at
 * index 0 and the value at index 1. The key, value and entry views are all built over that same
 * array, and get compares only the stored key. For example, with elements {"a", 5}, get("a")
 * returns 5 and get("b") returns null.
 */
package app.util3;

import mc.ImmutableMap;

public final class SingleEntryMap extends ImmutableMap {
    public final transient Object[] elements;

    public SingleEntryMap(Object[] objArr) {
        super(2);
        this.elements = objArr;
    }

    @Override // mc.ImmutableMap
    public final ArrayBackedList createValues() {
        // Builds the values view over elements with arguments 1 and 1.
        return new ArrayBackedList(1, 1, this.elements);
    }

    @Override // mc.ImmutableMap
    public final ImmutableEntrySet createEntrySet() {
        return new ImmutableEntrySet(this, this.elements, 1);
    }

    @Override // mc.ImmutableMap
    public final ImmutableKeySet createKeySet() {
        // Builds the key set over a list made from elements with arguments 0 and 1.
        return new ImmutableKeySet(this, new ArrayBackedList(0, 1, this.elements));
    }

    @Override // java.util.Map
    public final int size() {
        // Always 1, because elements holds exactly one key and its value.
        return 1;
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        Object value = null;
        // A null lookup key returns null without touching the array.
        if (obj != null) {
            Object[] objArr = this.elements;
            Object key = objArr[0];
            // getClass throws NullPointerException if the stored key is null, so a null key fails
            // here instead of matching by accident.
            key.getClass();
            if (key.equals(obj)) {
                value = objArr[1];
                // Applies the same non-null rule to the stored value when the key matches.
                value.getClass();
            }
        }
        if (value == null) {
            return null;
        }
        return value;
    }
}
