/*
 * Equality and hashing for immutable sets, following the java.util.Set contract, so an instance
 * compares equal to any Set, such as a HashSet, holding the same elements.
 */
package app.ads;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public transient ImmutableList list;

    @Override // java.util.Set
    public final boolean equals(Object object) {
        boolean equal = false;
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                // Equal size plus containment proves equality; exceptions from containsAll over
                // null or wrongly typed elements count as not equal instead of propagating.
                if (size() == set.size() && containsAll(set)) {
                    equal = true;
                }
            } catch (NullPointerException ignored) {
            } catch (ClassCastException ignored) {
            }
        }
        return equal;
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        int hashCode;
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            if (next != null) {
                hashCode = next.hashCode();
            } else {
                hashCode = 0;
            }
            // Sums element hashes with null counting as 0, so a set of the Integers 1 and 2 hashes
            // to 3, as any java.util.Set would.
            i += hashCode;
        }
        return i;
    }
}
