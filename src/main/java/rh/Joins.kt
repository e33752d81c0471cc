package rh

// rh.b_2 is the pending ad action model.ViewEvent
typealias b_2 = model.ViewEvent
