/*
 * A shared no-argument callback that does nothing and returns Unit.
 */
package com.evroria.ui.presentation

object ReturnUnitFunction : Function0<Unit> {
    override fun invoke() = Unit
}
