/*
 * Shows a RegularImmutableMap's entries as a list by index. The map keeps keys and values
 * interleaved in one array, so entry i has its key at slot 2i and its value at slot 2i+1. Each get
 * call builds a new immutable entry.
 */
package app.ads;

import app.util3.ComposeHelpersKt;

import java.util.AbstractMap;

public final class ImmutableEntryListView extends ImmutableListBase {
    public final RegularImmutableMap map;

    public ImmutableEntryListView(RegularImmutableMap map) {
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        RegularImmutableMap regularImmutableMap = map;
        // The index is checked against entryCount before the array is read, so slots past the last
        // entry are never reached.
        ComposeHelpersKt.checkElementIndex(index, regularImmutableMap.entryCount);

        // For index 3, the key is at slot 6 and the value at slot 7.
        int base = index + index; // index * 2
        Object[] array = regularImmutableMap.keysAndValues;

        Object key = array[base];
        // getClass throws NullPointerException if the key slot is null, and the value slot is
        // checked the same way.
        key.getClass();

        Object value = array[base + 1];
        value.getClass();

        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return map.entryCount;
    }
}
