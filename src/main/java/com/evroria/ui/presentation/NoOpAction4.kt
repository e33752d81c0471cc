/*
 * Singleton zero-argument callback whose invoke does nothing, for any slot that needs a () ->
 * Unit.
 */
package com.evroria.ui.presentation

internal object NoOpAction4 : Function0<Unit> {

    override fun invoke() {
        // No-op
    }
}
