package flow

// flow.FlowType is screenstate.UserFlow
typealias FlowType = screenstate.UserFlow
