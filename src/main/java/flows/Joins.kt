package flows
// flows.FlowType2 is the app's flow enum screenstate.UserFlow

typealias FlowType2 = screenstate.UserFlow

typealias FlowState = screenstate.UserFlow
