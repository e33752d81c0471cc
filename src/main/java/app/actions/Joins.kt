package app.actions

// app.actions.CallbackAction(action, index) is com.evroria.ui.presentation.ClickActionFunction (index 0 runs the action)
typealias CallbackAction = com.evroria.ui.presentation.ClickActionFunction
