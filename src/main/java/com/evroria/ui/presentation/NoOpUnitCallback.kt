/*
 * A stateless singleton for places where a () -> Unit is required but nothing should happen.
 */
package com.evroria.ui.presentation

/**
 * No-op action.
 */
object NoOpUnitCallback : Function0<Unit> {
    override fun invoke() = Unit
}
