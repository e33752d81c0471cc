/*
 * Acts as a live view of the values stored under one key of a MapBasedMultimap, forwarding work to
 * a delegate collection. Every mutation keeps the owner's totalSize in step, and the owner's map
 * is kept in step too: the collection is put into the map when it gains its first element and
 * removed once it is empty. A view with a parent is a sub-view, so map upkeep is passed up to the
 * root view. Before reading, most methods call refreshDelegate, which rebinds the root to the
 * map's current collection and detects a replaced ancestor.
 */
package app.util3;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public abstract class WrappedCollection extends AbstractCollection {
    /**
     * A snapshot of the parent's delegate taken at construction; refreshDelegate compares the
     * parent's current delegate against it.
     */
    public final Collection ancestorDelegate;
    /**
     * Not final, because the root view may swap it for the map's current collection inside
     * refreshDelegate.
     */
    public Collection delegate;
    /**
     * Null for a root view; when set, addToMap, removeIfEmpty and refreshDelegate all defer to
     * this parent.
     */
    public final WrappedCollection parent;
    public final Object key;
    /**
     * Its totalSize counts values across all keys and must change by exactly as many elements as
     * each mutation adds or removes.
     */
    public final MapBasedMultimap multimapOwner;

    @Override
    public final boolean add(Object obj) {
        refreshDelegate();
        // Emptiness is checked before the add, so that the first element placed into an empty
        // collection triggers addToMap.
        boolean isEmpty = delegate.isEmpty();
        boolean add = delegate.add(obj);
        // The count moves only when the delegate reports a change; for example, adding a duplicate
        // to a set delegate returns false and leaves totalSize as it was.
        if (add) {
            multimapOwner.totalSize = multimapOwner.totalSize + 1;
            if (isEmpty) {
                addToMap();
            }
        }
        return add;
    }

    @Override
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // size() also refreshes the delegate, so the count is taken from the current collection.
        // The gain is then computed as a difference: from size 2, adding [a, b, c] to a set that
        // already holds a gives size 4, so totalSize rises by 2.
        int size = size();
        boolean addAll = delegate.addAll(collection);
        if (addAll) {
            int size2 = delegate.size() - size;
            multimapOwner.totalSize += size2;
            if (size == 0) {
                addToMap();
            }
        }
        return addAll;
    }

    @Override
    public final void clear() {
        // size() refreshes first. An empty view makes this a no-op; otherwise the whole count is
        // subtracted and removeIfEmpty drops the key.
        int size = size();
        if (size != 0) {
            delegate.clear();
            multimapOwner.totalSize = multimapOwner.totalSize - size;
            removeIfEmpty();
        }
    }

    public WrappedCollection(MapBasedMultimap mapBasedMultimap, Object obj, Collection collection, WrappedCollection wrappedCollection) {
        this.multimapOwner = mapBasedMultimap;
        this.key = obj;
        this.delegate = collection;
        this.parent = wrappedCollection;
        // For a root view (no parent) this stays null.
        this.ancestorDelegate = wrappedCollection == null ? null : wrappedCollection.delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        // Apart from identity, equality is decided by the delegate's own equals, so a view equals
        // any collection that its delegate would.
        if (obj == this) {
            return true;
        }
        refreshDelegate();
        return delegate.equals(obj);
    }

    @Override
    public final int hashCode() {
        refreshDelegate();
        return delegate.hashCode();
    }

    @Override
    public final String toString() {
        refreshDelegate();
        return delegate.toString();
    }

    /**
     * Recursion climbs to the root, and only the root puts its delegate into the map under its
     * key.
     */
    final void addToMap() {
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.addToMap();
        } else {
            multimapOwner.map.put(key, delegate);
        }
    }

    /**
     * The emptiness test uses the root's delegate, so an emptied sub-view removes the key only
     * when the root's whole collection is empty too.
     */
    final void removeIfEmpty() {
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.removeIfEmpty();
        } else if (delegate.isEmpty()) {
            multimapOwner.map.remove(key);
        }
    }

    // Re-attaches an emptied root delegate to the collection now stored in the map,
    // and fails if an ancestor's delegate was replaced underneath this view.
    final void refreshDelegate() {
        WrappedCollection wrappedCollection = this.parent;
        if (wrappedCollection != null) {
            wrappedCollection.refreshDelegate();
            // Ancestors are refreshed first, top-down. If any of them now holds a different
            // collection than the one captured at construction, this view is stale and
            // ConcurrentModificationException is thrown.
            if (wrappedCollection.delegate != this.ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (delegate.isEmpty()) {
            Collection collection = (Collection) multimapOwner.map.get(key);
            if (collection != null) {
                delegate = collection;
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        refreshDelegate();
        return delegate.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        refreshDelegate();
        return delegate.containsAll(collection);
    }

    @Override
    public final Iterator iterator() {
        refreshDelegate();
        // The iterator is built only after the refresh, so it starts from the current delegate.
        return new WrappedIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        refreshDelegate();
        boolean remove = delegate.remove(obj);
        // totalSize is decremented only when an element was actually removed, followed by a check
        // to drop the key if the collection is now empty.
        if (remove) {
            multimapOwner.totalSize--;
            removeIfEmpty();
        }
        return remove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // size() refreshes the delegate, and the change is negative: from size 5, removing two
        // present elements leaves 3, so totalSize changes by -2.
        int size = size();
        boolean removeAll = delegate.removeAll(collection);
        if (removeAll) {
            int size2 = delegate.size() - size;
            multimapOwner.totalSize += size2;
            removeIfEmpty();
        }
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // A null argument fails here, before anything changes. Unlike removeAll, an empty argument
        // is not short-circuited, since retaining nothing clears the delegate.
        collection.getClass();
        int size = size();
        boolean retainAll = delegate.retainAll(collection);
        if (retainAll) {
            int size2 = delegate.size() - size;
            multimapOwner.totalSize += size2;
            removeIfEmpty();
        }
        return retainAll;
    }

    @Override
    public final int size() {
        // Refreshing first means a root view whose collection was emptied reports the size of the
        // map's current collection for its key.
        refreshDelegate();
        return delegate.size();
    }
}
