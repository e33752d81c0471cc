/*
 * Delayed step that refreshes the edit list in MainActivity and moves the view model's export
 * counter, with hitStage choosing which update applies.
 */
package com.evroria.ui.presentation

import android.util.Log
import observable.a
import observable.b

/**
 * Delayed timer step: stage 0 is the 5-second hit, any other stage the 10-second hit.
 */
class HitTimerTask(
    val activity: MainActivity,
    val enabled: Boolean,
    val hitStage: Int,
) : Runnable {

    override fun run() {
        when (hitStage) {

            // Stage 0 sets exportCountState to 2 outright, whatever it held before.
            0 -> {
                Log.i("CHECKING_TIMER", "Second Hit 5 seconds")
                activity.callUserEditList(enabled)
                activity.mainViewModel.exportCountState.b(2)
            }

            else -> {
                // Any non-zero stage turns redo on and adds one to the counter; for example, 2
                // becomes 3.
                Log.i("CHECKING_TIMER", "Third Hit 10 seconds")
                activity.callUserEditList(enabled)
                activity.mainViewModel.isRedoEnabled.b(true)
                val exportCountState = activity.mainViewModel.exportCountState
                exportCountState.b(exportCountState.a() + 1)
            }
        }
    }
}
