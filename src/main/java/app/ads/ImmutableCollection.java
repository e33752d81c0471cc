/*
 * Read-only collection base: every mutator throws UnsupportedOperationException, and both toArray
 * forms are built on copyIntoArray. When a subclass exposes a backing array through internalArray,
 * toArray copies the range between startOffset and endOffset instead.
 */
package app.ads;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
   public static final Object[] EMPTY_ARRAY = {};

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   abstract int copyIntoArray(Object[] target);

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public abstract boolean contains(Object element);

   /**
    * The default throws, so any subclass whose internalArray returns non-null must override both
    * offsets; toArray calls them only in that case.
    */
   int endOffset() {
      throw new UnsupportedOperationException();
   }

   int startOffset() {
      throw new UnsupportedOperationException();
   }

   Object[] internalArray() {
      return null;
   }

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object[] toArray() {
      // For an empty collection the lengths match (0 == 0), so the shared EMPTY_ARRAY itself is
      // returned. Any other size takes the allocation path.
      return this.toArray(EMPTY_ARRAY);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      Object[] result;
      // Calling getClass forces a NullPointerException for a null argument before any work.
      array.getClass();
      int size = this.size();
      int length = array.length;
      // A too-small array is never filled. A fresh array of the argument's component type is
      // returned, copied straight from the backing array when one exists.
      if (length < size) {
         Object[] internal = this.internalArray();
         if (internal != null) {
            return Arrays.copyOfRange(internal, this.startOffset(), this.endOffset(), array.getClass());
         }
         result = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
      } else {
         result = array;
         // Example: size 3 and length 5 fill slots 0 to 2, set slot 3 to null and leave slot 4
         // untouched.
         if (length > size) {
            array[size] = null;
         }

      }
      this.copyIntoArray(result);
      return result;
   }
}
