/*
 * Holds a nav controller, a view model and two callbacks, and composes AppNavigation with them
 * from Content().
 */
package com.evroria.ui.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.util3.AppNavigation

class NavHostWrapper(
    private val navController: NavHostController,
    private val viewModel: MainViewModel,
    private val onBack: () -> Unit,
    private val onItemClick: (Any?) -> Unit,
    flags: Int,
    private val screenIndex: Int,
) {
    @Composable
    fun Content() {
        if (screenIndex == 0) {
            // The arguments are positional, so their order must match AppNavigation's parameters:
            // controller, view model, back callback, item-click callback.
            AppNavigation(
                navController,
                viewModel,
                onBack,
                onItemClick
            )
        } else {
            AppNavigation(
                navController,
                viewModel,
                onBack,
                onItemClick
            )
        }
    }
}
