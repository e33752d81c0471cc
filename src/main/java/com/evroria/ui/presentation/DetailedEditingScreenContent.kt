/*
 * Composes the detailed-editing tool screen for the tool flow selected in the view model. It marks
 * this screen as current, hides the bottom bar, and wires navigation and image-picking callbacks
 * into AIToolScreen.
 */
package com.evroria.ui.presentation

import aitools.AIToolScreen
import android.content.Context
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import f5.z_2
import tools.ToolFlow

@Composable
fun DetailedEditingScreenContent(
    viewModel: MainViewModel,
    spinnerMethod: () -> Unit,
    loadingStartMethod: () -> Unit,
    loadingCompleteMethod: () -> Unit,
    navController: z_2,
    context: Context
) {
    val vm = viewModel
    // Composables run again on every recomposition, so kj_2.Q fires only when the screen actually
    // changes. This check has to come before the assignment below, or it would never pass.
    if (vm.currentScreen.value != "Detailed_Editing") {
        kj_2.Q("Detailed_Editing")
    }
    vm.currentScreen.value = "Detailed_Editing"
    vm.showBottomBar.value = false
    // Fails unless selectedToolFlow currently holds a ToolFlow.
    val tt = vm.selectedToolFlow.value as ToolFlow
    AIToolScreen(
        tt,
        { navigateTo22(navController, "AiTools_1") },
        {
            initiateImagePicker(context, navController, vm, {}, 1)
        },
        {
            navigateTo22(navController, "Detailed_Editing")
        },
        {
            // action_invoke_method returns a function, and the trailing () invokes it right away
            // on each tap.
            action_invoke_method(navController, vm, "Detailed_Editing")()
        },
        vm,
        spinnerMethod,
        loadingStartMethod,
        loadingCompleteMethod
    )
}
