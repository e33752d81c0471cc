package callbacks
// callbacks.ResultCallback is app.purchase.flow.FlowLambda

typealias ResultCallback = app.purchase.flow.FlowLambda

typealias ChoiceModel = app.photopicker.ChoiceModel

// callbacks.ClickCallback is the bindings' click interface callback.ClickCallback
typealias ClickCallback = callback.ClickCallback

// callbacks.ClickCallback2 is the bindings' click listener callback.ClickListener
typealias ClickCallback2 = callback.ClickListener
