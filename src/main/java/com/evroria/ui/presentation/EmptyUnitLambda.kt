/*
 * Provides one shared callback that takes no arguments and does nothing.
 */
package com.evroria.ui.presentation

object EmptyUnitLambda : Function0<Unit> {
    override fun invoke() {}
}
