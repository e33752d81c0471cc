/*
 * Adapts a one-argument function to a two-argument call, with k0 choosing how. Kind 0 applies it
 * to a t_2 and returns a fresh d_2 holding the result's a. Any other kind passes the second
 * argument as a Float.
 */
package x0

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

class l_2(
    @JvmField val k0: Int,
    @JvmField val l0: Function1<Any?, Any?>
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = k0
        val function = l0
        return when (kind) {

            // Wraps the value produced by the function
            0 -> {
                val scope = p1 as t_2
                (p2 as Number).toInt()

                val value = (function.invoke(scope) as d_2).a
                d_2(value)
            }

            // Forwards the float argument to the function
            else -> {
                val scope = p1 as CoroutineScope
                val floatValue = (p2 as Number).toFloat()

                // The function's return value is discarded, so this branch always yields Unit.
                function.invoke(floatValue)

                Unit
            }
        }
    }
}
