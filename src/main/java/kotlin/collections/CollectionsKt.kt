/*
 * Collects static wrappers over standard collection calls such as adding, searching, chunking,
 * joining, removing and zipping, each with fixed argument types. The joining helpers take a mask
 * word in which a set bit replaces the passed argument with a default. For j, bit 1 gives ", ",
 * bits 2 and 4 give an empty prefix and postfix, and bit 32 gives no transform.
 */
package kotlin.collections

import n1.b_2
import o0.a
import app.compose.lambdas.l_2
import app.actions.h1
import app.actions.s_2

class CollectionsKt private constructor() : CollectionsKt___CollectionsKt() {

    companion object {

        @JvmStatic
        fun a(list: ArrayList<Any?>, elements: Array<Any?>) {
            list.addAll(elements)
        }

        @JvmStatic
        fun b(collection: MutableCollection<Any?>, elements: Iterable<Any?>) {
            collection.addAll(elements)
        }

        /**
         * The list must already be sorted by comparison. A miss returns minus the insertion point
         * minus one, so an empty list gives -1.
         */
        @JvmStatic
        fun c(list: ArrayList<Any?>, comparison: l_2): Int =
            list.binarySearch(comparison = comparison)

        @JvmStatic
        fun <T : Comparable<T>> d(list: List<T?>, element: T?): Int =
            list.binarySearch(element)

        @JvmStatic
        fun e(iterable: Iterable<Any?>): List<List<Any?>> =
            iterable.chunked(2)

        /**
         * Gives the size of a Collection, or the default 10 for any other iterable.
         */
        @JvmStatic
        fun f(iterable: Iterable<Any?>): Int =
            iterable.collectionSizeOrDefault(10)

        /**
         * An empty list yields an empty list rather than throwing.
         */
        @JvmStatic
        fun g(list: List<Any?>): List<Any?> =
            list.dropLast(1)

        @JvmStatic
        fun h(set: LinkedHashSet<Any?>): Any? =
            set.firstOrNull()

        // A set bit in mask leaves the matching argument at its default.
        @JvmStatic
        fun i(iterable: Iterable<Any?>, builder: StringBuilder, transform: s_2?, mask: Int): Appendable =
            if ((mask and 64) != 0) {
                // Bit 64 drops transform; both forms separate items with a newline.
                iterable.joinTo(builder, "\n")
            } else {
                iterable.joinTo(builder, "\n", transform = transform)
            }

        // A set bit in mask leaves the matching argument at its default.
        @JvmStatic
        fun j(
            iterable: Iterable<Any?>,
            separator: String?,
            prefix: String?,
            postfix: String?,
            transform: ((Any?) -> CharSequence)?,
            mask: Int
        ): String =
            iterable.joinToString(
                separator = if ((mask and 1) != 0) ", " else separator!!,
                prefix = if ((mask and 2) != 0) "" else prefix!!,
                postfix = if ((mask and 4) != 0) "" else postfix!!,
                transform = if ((mask and 32) != 0) null else transform
            )

        @JvmStatic
        fun <T : Comparable<T>> k(list: ArrayList<T>): T? =
            list.minOrNull()

        /**
         * Turns an empty list into emptyList() and a one-element list into listOf, and returns
         * larger lists as they are.
         */
        @JvmStatic
        fun l(list: ArrayList<Any?>): List<Any?> =
            list.optimizeReadOnlyList()

        @JvmStatic
        fun m(iterable: MutableIterable<Any?>, predicate: h1) {
            iterable.removeAll(predicate)
        }

        /**
         * Returns null instead of throwing on an empty list, as o does.
         */
        @JvmStatic
        fun n(list: ArrayList<Any?>): Any? =
            list.removeFirstOrNull()

        @JvmStatic
        fun o(list: ArrayList<Any?>) {
            list.removeLastOrNull()
        }

        @JvmStatic
        fun p(collection: a, predicate: b_2) {
            collection.retainAll(predicate)
        }

        /**
         * The pairs stop at the end of the shorter input.
         */
        @JvmStatic
        fun q(iterable: Iterable<Any?>, other: ArrayList<Any?>): List<Pair<Any?, Any?>> =
            iterable.zip(other)
    }
}
