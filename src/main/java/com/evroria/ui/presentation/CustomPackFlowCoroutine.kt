/*
 * Closes the sheet, moves the view model to step 3 with the loader hidden, then navigates to
 * CustomPack_1.
 */
package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import app.util3.navigateSafelyWithOptions
import com.evroria.legacy.app.viewmodel.MainViewModel
import screenstate.UserFlow as FlowState
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

suspend fun customPackFlow(
    viewModel: MainViewModel,
    animator: v1_2,
    navigator: NavHostController,
) {
    // animator.hide() runs in both branches. Only CREATE_PACK_FLOW switches to RESUME_PACK_FLOW;
    // other states are kept.
    if (viewModel.packFlowState.value == FlowState.CREATE_PACK_FLOW) {
        // hide suspends until the sheet animation ends, so the state changes below happen only
        // after the sheet is closed.
        animator.hide()
        viewModel.packFlowState.value = FlowState.RESUME_PACK_FLOW
    } else {
        animator.hide()
    }

    viewModel.navigateToStep(3)
    viewModel.loadingVisible = false

    val routeName = "CustomPack_1"
    // The pop is inclusive, so CustomPack_2 and every entry above it leave the back stack before
    // CustomPack_1 is opened.
    navigator.navigateSafelyWithOptions(
        routeName,
        NavOptions.Builder().setPopUpTo("CustomPack_2", true).build()
    )
}
