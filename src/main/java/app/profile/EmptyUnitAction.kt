/*
 * A do-nothing callback, with INSTANCE as a shared ready-made instance.
 */
package app.profile

class EmptyUnitAction() : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val INSTANCE: EmptyUnitAction = EmptyUnitAction()
    }
}
