/*
 * A shared action that does nothing when invoked.
 */
package com.evroria.ui.presentation

object EmptyCallback : () -> Unit {
    override fun invoke() { }
}
