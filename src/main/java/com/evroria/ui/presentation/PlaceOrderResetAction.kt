/*
 * Resets the order state in the view model and then reports the stored flag to onResult. Both
 * modes run the same steps.
 */
package com.evroria.ui.presentation

import com.evroria.legacy.app.viewmodel.MainViewModel
import screenstate.UserFlow as FlowType2

class PlaceOrderResetAction(
    private val viewModel: MainViewModel,
    private val onResult: Function1<Boolean, Unit>,
    private val flag: Boolean,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> invoke0()
            else -> invoke1()
        }
    }

    private fun invoke0() {
        viewModel.pendingOrder.set(null)
        viewModel.orderSheetVisible.set(false)
        viewModel.currentFlow.value = FlowType2.PLACE_ORDER_FLOW
        viewModel.showLoader.set(false)
        // onResult runs last, so it already sees the cleared order, hidden sheet and loader, and
        // the PLACE_ORDER_FLOW state.
        onResult.invoke(flag)
    }

    private fun invoke1() {
        viewModel.pendingOrder.set(null)
        viewModel.orderSheetVisible.set(false)
        viewModel.currentFlow.value = FlowType2.PLACE_ORDER_FLOW
        viewModel.showLoader.set(false)
        onResult.invoke(flag)
    }
}
