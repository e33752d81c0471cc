/*
 * Immutable list backed by an array whose first length slots hold the elements, always starting at
 * offset 0; EMPTY is one shared zero-length instance.
 */
package app.ads;

import app.util3.ComposeHelpersKt;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] array;
    public final transient int length;

    public RegularImmutableList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        // Bounds are checked against length, not the array's size, so slots past length stay
        // unreachable.
        ComposeHelpersKt.checkElementIndex(i, this.length);
        Object obj = this.array[i];
        // throws if the element is null
        obj.getClass();
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself, not a copy.
        return this.array;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final int internalSize() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        Object[] source = this.array;
        int i = this.length;
        // dst must hold at least length slots from index 0; the return value, for example 3 for a
        // three-element list, is the index just past the copied run.
        System.arraycopy(source, 0, dst, 0, i);
        return 0 + i;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
