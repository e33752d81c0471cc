/*
 * View over a range of a parent ImmutableList, given by an offset and a length, with no copying.
 * Reads, sublists and array offsets are all translated into the parent's coordinates.
 */
package app.ads;

import app.util3.ComposeHelpersKt;

public final class ImmutableSubList extends ImmutableList {
    public final ImmutableList parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList parentList, int start, int count) {
        this.parent = parentList;
        this.offset = start;
        this.length = count;
    }

    @Override
    public final int endOffset() {
        // Example: if the parent starts at 0, an offset of 2 and a length of 3 give startOffset 2
        // and endOffset 5. This is the range toArray copies from the shared internalArray.
        return this.parent.startOffset() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        // Indices are checked against this view's length, not the parent's, so reads cannot reach
        // past the view.
        ComposeHelpersKt.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        ComposeHelpersKt.checkRangeIndexes(fromIndex, toIndex, this.length);
        // Offsets are added onto the parent, so nesting never chains views. Example: with offset
        // 2, subList(1, 3) becomes parent.subList(3, 5).
        return this.parent.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int startOffset() {
        return this.parent.startOffset() + this.offset;
    }
}
