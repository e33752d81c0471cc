/*
 * A single shared callback that does nothing when invoked.
 */
package com.evroria.ui.presentation

object NoOpAction5 : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
