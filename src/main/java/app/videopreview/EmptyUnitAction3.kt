/*
 * A shared no-argument callback whose invoke does nothing.
 */
package app.videopreview

internal object EmptyUnitAction3 : Function0<Unit> {
    override fun invoke() {

    }
}
