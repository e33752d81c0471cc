/*
 * Stateless singleton action; invoke has an empty body and returns Unit.
 */
package app.profile

object NoOpAction3 : Function0<Unit> {
    override fun invoke() {}
}
