package appstate

// appstate.FlowType2 is screenstate.UserFlow
typealias FlowType2 = screenstate.UserFlow

// appstate.RateUsTrigger is model.RateUsTrigger
typealias RateUsTrigger = model.RateUsTrigger
