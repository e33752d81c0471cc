package clicks

// clicks.OrderClickHandler is the app's ActionLambda (kind 11 opens a finished order, toasts a pending one)
typealias OrderClickHandler = app.ui.actions.ActionLambda
