/*
 * A shared callback that does nothing when invoked.
 */
package com.evroria.ui.presentation

object UnitLambda : () -> Unit {
    override operator fun invoke() {
    }
}
