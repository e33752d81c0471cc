package callbacks

// callbacks.ResultCallback is app.purchase.flow.FlowLambda
typealias ResultCallback = app.purchase.flow.FlowLambda
