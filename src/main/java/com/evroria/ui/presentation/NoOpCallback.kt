/*
 * Provides one shared do-nothing callback wherever a Function0 is required.
 */
package com.evroria.ui.presentation

/**
 * Callback that does nothing.
 */
class NoOpCallback : Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpCallback()
    }
}
