/*
 * Presents the entries of an ImmutableMap as an immutable set of the given length. Iteration and
 * array copying both go through one lazily built ImmutableAsList, which is cached in the inherited
 * asList field. Membership is decided by a lookup in the map, not by a scan of the stored
 * elements.
 */
package app.util3;

import collect.ImmutableMap;
import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient ImmutableMap map;
    public final transient Object[] elements;
    public final transient int length;

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // The list view is created on first use and then reused, so copyIntoArray and iterator
        // share one instance.
        ImmutableListBase immutableListBase = this.asList;
        if (immutableListBase == null) {
            immutableListBase = new ImmutableAsList(this);
            this.asList = immutableListBase;
        }
        return immutableListBase.copyIntoArray(objArr);
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase immutableListBase = this.asList;
        if (immutableListBase == null) {
            immutableListBase = new ImmutableAsList(this);
            this.asList = immutableListBase;
        }
        return immutableListBase.listIterator(0);
    }

    public ImmutableEntrySet(ImmutableMap immutableMap, Object[] objArr, int i) {
        this.map = immutableMap;
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final boolean contains(Object obj) {
        // A candidate counts as a member only if the map holds an equal value for its key. For
        // example, (k, 2) is found when the map maps k to 2, but not when it maps k to 3, and
        // never when the entry's value is null.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
