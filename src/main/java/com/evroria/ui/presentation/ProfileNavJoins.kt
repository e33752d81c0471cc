package com.evroria.ui.presentation

// NavViewModelAction(navController, viewModel, onDone, kind) is NavigationClickAction (1: the profile's settings click)
typealias NavViewModelAction = NavigationClickAction
