/*
 * Picks which edit screen to compose from variant: 0 shows showEditToolScreen and any other value
 * shows EditScreen. Each gets the same navigation controller, view model and four callbacks in the
 * same order.
 */
package com.evroria.ui.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.util3.EditScreen
import app.util3.showEditToolScreen
import com.evroria.legacy.app.viewmodel.MainViewModel

@Composable
fun ScreenContent(
    variant: Int,
    navController: NavHostController,
    viewModel: MainViewModel,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit,
    onFourthAction: () -> Unit
) {
    when (variant) {
        0 -> showEditToolScreen(navController, viewModel, onFirstAction, onSecondAction, onThirdAction, onFourthAction)
        else -> EditScreen(navController, viewModel, onFirstAction, onSecondAction, onThirdAction, onFourthAction)
    }
}
