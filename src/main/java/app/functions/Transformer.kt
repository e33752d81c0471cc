/*
 * A functional interface mapping any nullable value to another nullable value.
 */
package app.functions

fun interface Transformer {
    fun apply(value: Any?): Any?
}
