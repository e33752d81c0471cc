/*
 * A singleton no-argument function that does nothing when invoked.
 */
package com.evroria.ui.presentation

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
