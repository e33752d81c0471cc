/*
 * When invoked, sets the view model's current flow from flowType, hides the selector, then calls
 * onFlowSelected with false.
 */
package com.evroria.ui.presentation

import com.evroria.legacy.app.viewmodel.MainViewModel
import screenstate.UserFlow as FlowType2

class FlowSelectionAction(
    private val viewModel: MainViewModel,
    private val onFlowSelected: (Boolean) -> Unit,
    private val flowType: Int
) : () -> Unit {
    override fun invoke() {
        // 0 starts the add-user flow; any other value starts the place-order flow
        if (flowType == 0) {
            viewModel.currentFlow.value = FlowType2.ADD_USER_FLOW
        } else {
            viewModel.currentFlow.value = FlowType2.PLACE_ORDER_FLOW
        }
        viewModel.selectorVisible.set(false)
        // Always passes false, whichever flow was chosen.
        onFlowSelected(false)
    }
}
