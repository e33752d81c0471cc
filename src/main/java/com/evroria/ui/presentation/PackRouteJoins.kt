package com.evroria.ui.presentation

// The pack routes' declarations that name NavigationClickAction; they come into the build with it.

import androidx.navigation.NavController
import com.evroria.legacy.app.viewmodel.MainViewModel

// NavigationClickAction(navigator, viewModel, onDone, actionId) with an onDone of any result (the route casts
// its captured callback to Function0<*>)
fun NavigationClickAction(navigator: NavController, viewModel: MainViewModel, onDone: Function0<*>, actionId: Int) =
    NavigationClickAction(navigator, viewModel, { onDone(); Unit }, actionId)
