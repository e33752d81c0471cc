package flow

// flow.FlowType is screenstate.UserFlow
typealias FlowType = screenstate.UserFlow

// flow.EditorState is the photo editor's state, screenstate.EditorState
typealias EditorState = screenstate.EditorState

// flow.ViewEvent is what triggers an ad, model.ViewEvent
typealias ViewEvent = model.ViewEvent
