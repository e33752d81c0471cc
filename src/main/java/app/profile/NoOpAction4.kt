/*
 * A do-nothing callback, with INSTANCE as a shared ready-made instance.
 */
package app.profile

class NoOpAction4() : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val INSTANCE: NoOpAction4 = NoOpAction4()
    }
}
