package r0

// r0.t1_2(viewModel, owner, context, 12) is app.actions.ActionHandler kind 12, the custom pack's cart saving what is
// left of its templates (CreateUserPackage with the pack's id)
typealias t1_2 = app.actions.ActionHandler
