/*
 * Walks an ArrayTable forward from a start position up to an exclusive size bound. Each logical
 * position is translated through physicalIndex before the value is read, and removal is rejected.
 */
package app.filter.model;

import java.util.Iterator;

import callbacks.Marker;

public final class ReadOnlyIterator implements Iterator, Marker {

    public final int size;

    /**
     * Next logical position to read; it advances only when next returns an element. For example,
     * index 2 with size 4 yields positions 2 and 3.
     */
    public int index;

    public ReadOnlyIterator(int index, int size, ArrayTable table) {
        this.size = size;
        this.table = table;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        Object obj = null;
        // Past the end, next returns null instead of throwing NoSuchElementException, so callers
        // should check hasNext to tell a stored null from exhaustion.
        if (hasNext()) {
            ArrayTable table = this.table;
            obj = table.values[table.physicalIndex(this.index++)];
        }
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    public final ArrayTable table;
}
