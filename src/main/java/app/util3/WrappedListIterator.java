/*
 * Provides a ListIterator over a WrappedList that keeps the owning multimap's totalSize in step
 * with the elements added through it. Every method first calls validateIterator and then forwards
 * to the delegate iterator. Only add changes the element count, so it is the only method that
 * touches totalSize or registers the list in the map.
 */
package app.util3;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedIterator implements ListIterator {
    /**
     * The list being iterated, used to reach its multimap and to call addToMap.
     */
    public final WrappedList owner;

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        WrappedList wrappedList = this.owner;
        // Emptiness is read before the insert, because the list cannot be empty after it.
        boolean wasEmpty = wrappedList.isEmpty();
        validateIterator();
        ((ListIterator) this.delegate).add(obj);
        // One insert adds one element, so the shared total rises by exactly one.
        wrappedList.root.totalSize++;
        // An empty list that receives its first element through the iterator gets attached to the
        // map just as List.add would.
        if (wasEmpty) {
            wrappedList.addToMap();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        validateIterator();
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        validateIterator();
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        validateIterator();
        return ((ListIterator) this.delegate).previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        validateIterator();
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        // Replacing the element under the cursor keeps the count the same, so totalSize is not
        // updated.
        validateIterator();
        ((ListIterator) this.delegate).set(obj);
    }

    public WrappedListIterator(WrappedList wrappedList) {
        // This form leaves the choice of delegate iterator to the superclass constructor.
        super(wrappedList);
        this.owner = wrappedList;
    }

    public WrappedListIterator(WrappedList wrappedList, int i) {
        // Starts the delegate at position i, so the first call to next returns the element at
        // index i.
        super(wrappedList, ((List) wrappedList.delegate).listIterator(i));
        this.owner = wrappedList;
    }
}
