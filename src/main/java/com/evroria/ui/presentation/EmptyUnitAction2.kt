/*
 * Holds a shared zero-argument callback whose invoke does nothing.
 */
package com.evroria.ui.presentation

val EmptyUnitAction2 = object : () -> Unit {
    override fun invoke() { /* no-op */ }
}
