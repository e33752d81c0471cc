package q0

// q0.s0_2 is Compose's MutableState
typealias s0_2 = androidx.compose.runtime.MutableState<*>

// q0.n0_2(viewModel, owner, navController, context, 7) is app.ui.actions.ActionLambda kind 7, the custom pack's cart
// dropping its package (DeleteUserPackage)
typealias n0_2 = app.ui.actions.ActionLambda
