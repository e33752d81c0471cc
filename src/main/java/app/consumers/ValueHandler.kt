/*
 * A functional interface taking one nullable value of any type.
 */
package app.consumers

fun interface ValueHandler {
    fun d(value: Any?)
}
