/*
 * Reacts to the lifecycle of whatever owner it is registered on. ON_START, ON_STOP and ON_RESUME
 * each read PresentationLists.items and then throw, while every other event returns without
 * effect.
 */
package com.evroria.ui.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifeCycleEventObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Each handled event fails with a NullPointerException.
        if (event == Lifecycle.Event.ON_START) {
            PresentationLists.items
            throw NullPointerException()
        }
        if (event == Lifecycle.Event.ON_STOP) {
            PresentationLists.items
            throw NullPointerException()
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            PresentationLists.items
            throw NullPointerException()
        }
    }
}
