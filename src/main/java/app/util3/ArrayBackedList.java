package app.util3;

import com.google.android.gms.internal.ads.v81;

public final class ArrayBackedList extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    /**
     * Arguments are offset, length, then the backing array; the array itself is kept, not copied.
     */
    public ArrayBackedList(int i, int i2, Object[] objArr) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        v81.Y(i, this.length);
        // entries are stored in pairs, so every second slot from the offset belongs to this list
        i = (i + i) + this.offset;
        // With offset 1, index 2 reads slot 5.
        Object obj = this.elements[i];
        // A null slot throws here instead of being returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
