/*
 * Wraps standard array copy, fill, join, append and sort calls in static helpers with fixed types.
 * Helpers taking a mask pick between two call forms: a set bit drops the explicit argument and
 * lets the library default apply, such as copying the whole source or joining with ", ".
 */
package kotlin.collections

import java.util.Comparator

import kotlinx.coroutines.internal.Symbol

import l1.b_2

import v0.j0_2

class ArraysKt private constructor() : ArraysKt___ArraysKt() {

    companion object {

        @JvmStatic
        fun a(source: ByteArray, destination: ByteArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            // copyInto throws if the source range or the target span falls outside either array.
            source.copyInto(destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun b(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            source.copyInto(destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun c(source: FloatArray, destination: FloatArray, endIndex: Int) {
            // Copies source[0, endIndex) to the start of destination.
            source.copyInto(destination, 0, 0, endIndex)
        }

        @JvmStatic
        fun d(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            source.copyInto(destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun e(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            source.copyInto(destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun f(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            source.copyInto(destination, destinationOffset, startIndex, endIndex)
        }

        @JvmStatic
        fun g(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
            // Writes into destination from index 0 while reading source[startIndex, endIndex).
            source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
        }

        @JvmStatic
        fun h(source: FloatArray, destination: FloatArray) {
            // Always copies the first six elements, so both arrays need at least six.
            source.copyInto(destination, endIndex = 6)
        }

        // A set bit in mask leaves the matching argument at its default.
        @JvmStatic
        fun i(source: IntArray, destination: IntArray, destinationOffset: Int, endIndex: Int, mask: Int): IntArray =
            if ((mask and 8) != 0) {
                // With bit 8 set, all of source is copied from destinationOffset and endIndex is
                // ignored.
                source.copyInto(destination, destinationOffset)
            } else {
                source.copyInto(destination, destinationOffset, 0, endIndex)
            }

        // A set bit in mask leaves the matching argument at its default.
        @JvmStatic
        fun j(source: Array<Any?>, destination: Array<Any?>, endIndex: Int, mask: Int): Array<Any?> =
            if ((mask and 8) != 0) {
                // Bit 8 set copies all of source to index 0; otherwise only source[0, endIndex) is
                // copied.
                source.copyInto(destination)
            } else {
                source.copyInto(destination, 0, 0, endIndex)
            }

        @JvmStatic
        fun k(array: Array<Any?>, element: j0_2, fromIndex: Int, toIndex: Int) {
            // Fills [fromIndex, toIndex) with the same element reference.
            array.fill(element, fromIndex, toIndex)
        }

        // A set bit in mask leaves the matching argument at its default.
        @JvmStatic
        fun l(array: IntArray, toIndex: Int, mask: Int) {
            if ((mask and 4) != 0) {
                // Bit 4 set marks every slot -1; otherwise only [0, toIndex) is marked.
                array.fill(-1)
            } else {
                array.fill(-1, 0, toIndex)
            }
        }

        @JvmStatic
        fun m(array: Array<Any?>, symbol: Symbol) {
            array.fill(symbol)
        }

        // A set bit in mask leaves the matching argument at its default.
        @JvmStatic
        fun n(array: Array<Any?>, separator: String?, mask: Int): String =
            if ((mask and 1) != 0) {
                array.joinToString()
            } else {
                // Without bit 1, a null separator throws NullPointerException at the !! check.
                array.joinToString(separator!!)
            }

        /**
         * plus returns a new array one longer with element last; array itself is left unchanged.
         */
        @JvmStatic
        fun o(array: Array<Any?>, element: b_2): Array<Any?> =
            array.plus(element as Any?)

        @JvmStatic
        fun p(array: Array<Any?>, comparator: Comparator<Any?>, toIndex: Int) {
            // Sorts only [0, toIndex); later elements stay in place.
            array.sortWith(comparator, 0, toIndex)
        }
    }
}
