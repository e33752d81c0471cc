package screens

// screens.FlowType is screenstate.UserFlow (the view model's current user flow)
typealias FlowType = screenstate.UserFlow
