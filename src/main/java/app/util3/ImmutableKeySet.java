/*
 * Presents the keys of an ImmutableMap as an immutable set. Iteration and copying use the supplied
 * ArrayBackedList, while membership and size come from the map itself.
 */
package app.util3;

import collect.ImmutableMap;
import java.util.Iterator;

public final class ImmutableKeySet extends ImmutableSetBase {
    public final transient ImmutableMap map;
    public final transient ImmutableListBase list;

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return list.copyIntoArray(objArr);
    }

    public ImmutableKeySet(ImmutableMap immutableMap, ArrayBackedList arrayBackedList) {
        this.map = immutableMap;
        this.list = arrayBackedList;
    }

    @Override
    public final boolean contains(Object obj) {
        // A key is a member exactly when the map returns a non-null value for it.
        return map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return map.size();
    }
}
