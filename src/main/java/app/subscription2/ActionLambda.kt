/*
 * Runs one fixed action on one argument, picked by the kind passed at construction. Kind 0 returns
 * null. Kinds 1 to 5 cast the argument to k2.v_2, call the empty accept and return Unit. Kind 6
 * passes an sj.c_2 of 612, 816, JPEG and 80 to its sj.a argument. Every other kind returns
 * sb.t_2.e of a gl.c_2's a field.
 */
package app.subscription2

import android.graphics.Bitmap
import kotlin.jvm.internal.Lambda
import sj.a

class ActionLambda(private val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    fun accept(it: k2.v_2) {
        // Intentionally empty
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // NO_OP: do nothing and return null
                return null
            }
            1 -> {
                accept(p1 as k2.v_2)
                return Unit
            }
            2 -> {
                accept(p1 as k2.v_2)
                return Unit
            }
            3 -> {
                accept(p1 as k2.v_2)
                return Unit
            }
            4 -> {
                accept(p1 as k2.v_2)
                return Unit
            }
            5 -> {
                accept(p1 as k2.v_2)
                return Unit
            }
            6 -> {
                // Adds a 612 x 816, JPEG, quality 80 constraint
                val exportConfig = p1 as sj.a
                exportConfig.a(
                    sj.c_2(
                        612,
                        816,
                        Bitmap.CompressFormat.JPEG,
                        80
                    )
                )
                return Unit
            }
            else -> {
                // Kind 7, used by EXPORT_ACTION, lands here; an argument that is not a gl.c_2
                // throws ClassCastException, as in every casting branch.
                val exportRequest = p1 as gl.c_2
                gl.b_2.c
                return sb.t_2.e(exportRequest.a)
            }
        }
    }

    companion object {
        val NO_OP = ActionLambda(0)
        val PLAN_FORMAT = ActionLambda(4)
        val ROUTE_ACTION = ActionLambda(5)
        val EXPORT_ACTION = ActionLambda(7)
    }
}
