package handlers

// handlers.FragmentViewAction is app.actions.DispatchingLambda
typealias FragmentViewAction = app.actions.DispatchingLambda
