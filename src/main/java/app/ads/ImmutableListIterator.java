/*
 * Bidirectional iterator over an ImmutableList. The cursor sits between elements: next reads at
 * the cursor then advances, and previous steps back then reads. The list size is read once in the
 * constructor and used for every bound check.
 */
package app.ads;

import app.collect.BaseListIterator;
import app.util3.ComposeHelpersKt;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends BaseListIterator {
    public int cursor;
    public final ImmutableList list;
    public final int size;

    public ImmutableListIterator(ImmutableList immutableList, int index) {
        super(1);
        int listSize = immutableList.size();
        // The starting index is checked against the size before any field is set, so a bad index
        // leaves no half-built iterator.
        ComposeHelpersKt.checkPositionIndex(index, listSize);
        this.size = listSize;
        this.cursor = index;
        this.list = immutableList;
    }

    public final boolean canAdvance() {
        return this.cursor < this.size;
    }

    public final boolean canRewind() {
        return this.cursor > 0;
    }

    @Override
    public final boolean hasNext() {
        return this.canAdvance();
    }

    @Override
    public final boolean hasPrevious() {
        return this.canRewind();
    }

    @Override
    public final Object next() {
        return this.nextValue();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    public final Object nextValue() {
        if(this.canAdvance()) {
            // Post-increment returns the element at the old cursor. Example: from cursor 0, next
            // returns get(0) and leaves the cursor at 1.
            int index = this.cursor++;
            return this.list.get(index);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        return this.previousValue();
    }

    @Override
    public final int previousIndex() {
        // At the start of the list this returns -1, while hasPrevious is false.
        return this.cursor - 1;
    }

    public final Object previousValue() {
        if(this.canRewind()) {
            // The cursor is lowered before the read. Example: after next from 0, previous moves
            // the cursor back to 0 and returns get(0) again.
            int index = this.cursor - 1;
            this.cursor = index;
            return this.list.get(index);
        }
        throw new NoSuchElementException();
    }
}
