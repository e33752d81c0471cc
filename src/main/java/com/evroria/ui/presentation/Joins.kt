package com.evroria.ui.presentation

// NavigationAction(viewModel, navController, id) is the app's ViewModelActionHandler (7: back to CustomPack_1 in the resume flow, 8: the subscription page with the 30-day plan)
internal typealias NavigationAction = ViewModelActionHandler

// ViewModelAction(id, viewModel) is the app's ViewModelActionRunner (3: the "leaving already" sheet)
typealias ViewModelAction = ViewModelActionRunner
