/*
 * A callback that looks up the plan name of viewModel.targetState for logging, marks the plan
 * dialog as shown and posts true to planSelectedEvent. All three viewType branches run the same
 * code, so viewType does not change the result.
 */
package com.evroria.ui.presentation

import android.content.Context
import android.util.Log
import com.evroria.legacy.app.viewmodel.MainViewModel

class PlanSelectedAction(
    private val context: Context,
    private val viewModel: MainViewModel,
    private val viewType: Int
) : () -> Unit {
    override operator fun invoke() {
        when (viewType) {
            0 -> {
                // This throws if targetState is null, or if planName is not a valid string
                // resource ID. In either case the flag and the event below are never set.
                val planName = context.resources.getString(
                    viewModel.targetState!!.planName
                )
                Log.d("IN_APP_FLOW", "planName = $planName")
                viewModel.isPlanDialogShown = true
                // postValue can be called from any thread and delivers on the main thread later.
                // If it is posted twice before delivery, only the last value arrives.
                viewModel.planSelectedEvent.postValue(true)
            }

            1 -> {
                val planName = context.resources.getString(
                    viewModel.targetState!!.planName
                )
                Log.d("IN_APP_FLOW", "planName = $planName")
                viewModel.isPlanDialogShown = true
                viewModel.planSelectedEvent.postValue(true)
            }

            else -> {
                val planName = context.resources.getString(
                    viewModel.targetState!!.planName
                )
                Log.d("IN_APP_FLOW", "planName = $planName")
                viewModel.isPlanDialogShown = true
                viewModel.planSelectedEvent.postValue(true)
            }
        }
    }
}
