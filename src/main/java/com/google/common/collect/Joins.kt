/*
 * Short alias for Guava's ImmutableList.copyOf.
 */
package com.google.common.collect

// com.google.common.collect.j_2.q(elements) is ImmutableList.copyOf(elements)
object j_2 {
    /**
     * Guava throws NullPointerException on any null element.
     */
    fun <E> q(elements: Collection<E>): ImmutableList<E> = ImmutableList.copyOf(elements)
}
