/*
 * Singleton empty callback: invoke does nothing and returns Unit.
 */
package app.profile

object UnitLambda : Function0<Unit> {
    override fun invoke() {
    }
}
