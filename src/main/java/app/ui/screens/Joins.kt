package app.ui.screens

// app.ui.screens.PackViewState is screenstate.PackViewState
typealias PackViewState = screenstate.PackViewState
