package flows

// flows.FlowState is the view model's UserFlow (its current flow)
typealias FlowState = screenstate.UserFlow

// flows.FlowType2 is the view model's UserFlow (the settings flow)
typealias FlowType2 = screenstate.UserFlow
