/*
 * Provides a List view of the values stored under one key of a MapBasedMultimap. Every change that
 * adds or removes elements also updates root.totalSize by the same amount. A change that takes the
 * list from empty to non-empty calls addToMap, and remove calls removeIfEmpty after it deletes.
 * Read operations call refreshDelegate before using the delegate list, and subList and
 * listIterator return wrappers that share the same multimap.
 */
package app.util3;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedList extends WrappedCollection implements List {
    /**
     * The same multimap that is passed to the superclass, kept here so that size changes can be
     * applied to totalSize.
     */
    public final MapBasedMultimap root;

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // The size is recorded before the insert so the number of added elements can be found by
        // subtraction.
        int size = size();
        boolean addAll = ((List) this.delegate).addAll(i, collection);
        if (addAll) {
            // For example, with 2 elements and 3 added, the delegate size becomes 5, addedCount is
            // 5 - 2 = 3, and totalSize rises by 3.
            int addedCount = this.delegate.size() - size;
            MapBasedMultimap mapBasedMultimap = this.root;
            mapBasedMultimap.totalSize += addedCount;
            // A list that was empty before the insert gets attached to the map only after it holds
            // elements.
            if (size == 0) {
                addToMap();
            }
        }
        return addAll;
    }

    @Override // java.util.List
    public final Object get(int i) {
        refreshDelegate();
        return ((List) this.delegate).get(i);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).indexOf(obj);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        refreshDelegate();
        return ((List) this.delegate).lastIndexOf(obj);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        refreshDelegate();
        return new WrappedListIterator(this);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        refreshDelegate();
        // If the index is out of range, List.remove throws before the decrement, so totalSize
        // stays in step with the real element count.
        Object remove = ((List) this.delegate).remove(i);
        MapBasedMultimap mapBasedMultimap = this.root;
        // Each successful removal takes away exactly one element, so the shared total drops by
        // one.
        mapBasedMultimap.totalSize--;
        removeIfEmpty();
        return remove;
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        refreshDelegate();
        // Replacing an element keeps the count the same, so totalSize is left alone.
        return ((List) this.delegate).set(i, obj);
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        refreshDelegate();
        // Sublists point at the top-level wrapper, or at this list when it has no parent, so
        // nested sublists share one ancestor.
        WrappedCollection ancestor = this.parent;
        if (ancestor == null) {
            ancestor = this;
        }
        List subList = ((List) this.delegate).subList(i, i2);
        MapBasedMultimap mapBasedMultimap = this.root;
        mapBasedMultimap.getClass();
        Object obj = this.key;
        // The RandomAccess form is chosen when the delegate's sublist supports fast indexed
        // access, so callers can still detect that capability.
        return subList instanceof RandomAccess ? new WrappedRandomAccessList(mapBasedMultimap, obj, subList, ancestor) : new WrappedList(mapBasedMultimap, obj, subList, ancestor);
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        refreshDelegate();
        // Emptiness is checked before the insert, because afterwards the list is never empty.
        boolean isEmpty = ((List) this.delegate).isEmpty();
        ((List) this.delegate).add(i, obj);
        MapBasedMultimap mapBasedMultimap = this.root;
        // If add throws, for example on a bad index, this increment is never reached.
        mapBasedMultimap.totalSize++;
        if (isEmpty) {
            addToMap();
        }
    }

    public WrappedList(MapBasedMultimap mapBasedMultimap, Object obj, List list, WrappedCollection wrappedCollection) {
        super(mapBasedMultimap, obj, list, wrappedCollection);
        this.root = mapBasedMultimap;
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        refreshDelegate();
        return new WrappedListIterator(this, i);
    }
}
