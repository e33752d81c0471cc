/*
 * A shared no-argument callback whose invoke does nothing.
 */
package app.videopreview

internal object EmptyUnitAction : Function0<Unit> {
    override fun invoke() {

    }
}
