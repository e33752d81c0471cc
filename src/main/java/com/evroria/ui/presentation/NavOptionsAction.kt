package com.evroria.ui.presentation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * The bottom bar's navigation options (kind 1, the one its items use): pop back to the graph's start
 * destination keeping its state, one copy of the item's screen on top, and that screen's saved
 * state restored.
 */
@Suppress("UNUSED_PARAMETER")
fun NavOptionsAction(navController: NavHostController, kind: Int): NavOptionsBuilder.() -> Unit = {
    popUpTo(navController.graph.startDestinationId) { saveState = true }
    launchSingleTop = true
    restoreState = true
}
