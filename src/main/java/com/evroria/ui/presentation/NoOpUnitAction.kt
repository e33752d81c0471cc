/*
 * Being an object, this single shared instance serves every caller that needs an empty () -> Unit.
 */
package com.evroria.ui.presentation

/**
 * No-op action.
 */
object NoOpUnitAction : Function0<Unit> {
    override fun invoke() = Unit
}
