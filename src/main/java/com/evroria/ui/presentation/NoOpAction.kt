/*
 * A callback that does nothing, for places that require a non-null action.
 */
package com.evroria.ui.presentation

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
