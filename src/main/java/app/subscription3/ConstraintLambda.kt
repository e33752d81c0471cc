/*
 * Makes three s8 calls, each pairing a field of scope with a field of scope.c.
 */
package app.subscription3

import l3.f_2
import app.util3.s8

object ConstraintLambda : Function1<f_2, Unit> {
    override fun invoke(scope: f_2) {
        s8.a(scope.g, scope.c.e)
        s8.b(scope.d, scope.c.b)
        s8.b(scope.f, scope.c.d)
    }
}
