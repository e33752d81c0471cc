package flows

// flows.FlowState is the app's UserFlow (screenstate)
typealias FlowState = screenstate.UserFlow
